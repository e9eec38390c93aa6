/*
 * Responds to page changes in the library pager by setting the view model's backdrop to a painting
 * drawn at random from four fixed entries. Each entry has a drawable, a title, a subject name and
 * a source link. The scroll and scroll-state callbacks do nothing, so only page selection has an
 * effect.
 */
package libraryui;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.collections.CollectionsKt;

import java.util.List;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.ui.library.LibraryActivity;

import kotlin.random.Random;

import app.ui.model.ImageUiModel;

public final class BackdropPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final LibraryActivity activity;

    public BackdropPageChangeCallback(LibraryActivity libraryActivity) {
        this.activity = libraryActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    // Picks one of the paintings at random as the new backdrop.
    @Override
    public final void onPageSelected(int i) {
        LibraryViewModel viewModel = this.activity.getViewModel();
        // The list is rebuilt on every selection and the page index is not used, so the same
        // painting can appear on consecutive pages.
        List<ImageUiModel> list = java.util.Arrays.asList(new ImageUiModel[]{new ImageUiModel(R.drawable.backdrop_1, "Frontispiece", "Epictetus",
                "https://commons.wikimedia.org/wiki/File:Epicteti_Enchiridion_Latinis_versibus_adumbratum_(Oxford_1715)_frontispiece.jpg"),
                new ImageUiModel(R.drawable.backdrop_2, "Last Words of the Emperor Marcus Aurelius", "Marcus Aurelius",
                "https://en.wikipedia.org/wiki/Marcus_Aurelius#/media/File:Delacroix-Marc_Aur%C3%A8le-MBA-Lyon.jpg"),
                new ImageUiModel(R.drawable.backdrop_3, "Death of S\u00e9neca", "Seneca",
                "https://en.wikipedia.org/wiki/File:Manuel_Dom%C3%ADnguez_S%C3%A1nchez_-_El_suicidio_de_S%C3%A9neca.jpg"),
                new ImageUiModel(R.drawable.backdrop_4, "Nero and Seneca", "Seneca",
                "https://commons.wikimedia.org/wiki/File:Ner%C3%B3n_y_S%C3%A9neca_(Barr%C3%B3n).JPG")});
        // Observers of backdrop and later calls to onInfoClicked see this new choice.
        viewModel.backdrop.setValue(CollectionsKt.random(list, Random.Default));
    }
}
