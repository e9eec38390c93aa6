/*
 * Sets the screen layout and, only on a first launch, places a new TextTranslationFragment in its
 * container view.
 */
package rocks.tommylee.apps.translation.ui.text;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import androidx.appcompat.app.AppCompatActivity;

import rocks.tommylee.apps.dailystoicism.R;

/** Hosts a {@link TextTranslationFragment} in its container. */
public final class TextTranslationActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super . onCreate(savedInstanceState);

        setContentView(R.layout.activity_text_translation);

        // With a saved bundle the fragment manager restores the earlier fragment itself, so adding
        // one here too would stack a second copy.
        if (savedInstanceState==null) {
            final FragmentManager fragmentManager = getSupportFragmentManager();
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.container, new TextTranslationFragment());
            transaction.commit();
        }
    }
}
