/*
 * Builds a fixed list of ten recommended books once, when the view model is created, and publishes
 * it through a LiveData. The screen observing it receives the list on subscription, and
 * CallbackHandler kind 0 then hands it to the adapter. books and items are the same object, so
 * observers of either name see the same value.
 */
package recommend;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import rocks.tommylee.apps.dailystoicism.R;

public final class RecommendViewModel extends AndroidViewModel {

    /**
     * Set once in the constructor; nothing else in this class changes it afterwards.
     */
    public final MutableLiveData<List<RecommendEntity>> books = new MutableLiveData<>();

    /** The same list, under the name RecommendFragment observes. */
    public final MutableLiveData<List<RecommendEntity>> items = books;

    public RecommendViewModel(final Application application) {
        super(application);
        Intrinsics.f("application", application);
        // Insertion order here becomes the display order of the rows.
        final ArrayList mutableBooks = new ArrayList<RecommendEntity>();
        mutableBooks.add(
                new RecommendEntity(R.drawable.a_guide_to_the_good_life, "A Guide to the Good Life: The Ancient Art of Stoic Joy", "William B. Irvine", "http://amzn.to/2sH48rJ", "http://amzn.to/2wZNrxE"));
        mutableBooks.add(
                new RecommendEntity(R.drawable.the_daily_stoic_book, "The Daily Stoic: 366 Meditations on Wisdom, Perseverance, and the Art of Living", "Ryan Holiday", "http://amzn.to/2sHpx41", "http://amzn.to/2est7K2"));
        mutableBooks.add(
                new RecommendEntity(R.drawable.the_emperor_handbook, "The Emperor's Handbook: A New Translation of The Meditations", "Marcus Aurelius", "http://amzn.to/2sH9cfN", "http://amzn.to/2DHfukG"));
        mutableBooks.add(
                new RecommendEntity(R.drawable.book_the_obstacle_is_the_way, "The Obstacle is the Way", "Ryan Holiday", "http://amzn.to/2CotO4N", "http://amzn.to/2ws83xa"));
        mutableBooks.add(
                new RecommendEntity(R.drawable.book_meditation, "Meditation", "Marcus Aurelius", "https://amzn.to/2R4kwye", "https://amzn.to/2S3oM2q"));
        // An empty audio link marks a book with no audio version, so its row shows the music-off
        // icon.
        mutableBooks.add(
                new RecommendEntity(R.drawable.book_epictetus_a_stoic_and_socratic_guide_to_life, "Epictetus: A Stoic and Socratic Guide to Life", "A.A. Long", "http://amzn.to/2DHj3ay", ""));
        mutableBooks.add(
                new RecommendEntity(R.drawable.book_enchiridion, "Enchiridion (Dover Thrift Editions)", "Epictetus", "http://amzn.to/2Erq2Wg", "https://amzn.to/2POenq2"));
        mutableBooks.add(
                new RecommendEntity(R.drawable.book_letter_from_a_stoic, "Letters from a Stoic", "Lucius Annaeus Seneca", "http://amzn.to/2ErpWxS", "http://amzn.to/2wsr6Yd"));
        mutableBooks.add(
                new RecommendEntity(R.drawable.discourse_epictetus, "Discourses and Selected Writings", "Epictetus", "http://amzn.to/2C4leEB", ""));
        mutableBooks.add(
                new RecommendEntity(R.drawable.the_stoic_body_book, "The Stoic Body: An Ancient Twist To Modern Health", "Philip Ghezelbas", "http://amzn.to/2CpMl0l", ""));
        // toList turns the working list into a read-only list before publishing it. setValue must
        // run on the main thread, so this view model has to be constructed there.
        this.books.setValue((List) CollectionsKt.toList((List) mutableBooks));
    }

}
