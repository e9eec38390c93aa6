/*
 * Loads a bundled FAQ JSON asset and exposes it as a tree of nodes for an expandable list. The
 * constructor reads and parses the asset first. If that succeeds, it converts the result into
 * category nodes, each holding question nodes, each holding one answer node. The finished list is
 * published through a LiveData field. If parsing fails, the constructor publishes nothing and the
 * LiveData keeps no value.
 */
package app.faq;

import app.browser.shared.AssetReader;
import kotlin.collections.CollectionsKt;

import android.app.Application;
import android.content.res.AssetManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.squareup.moshi.Moshi;

import faqnode.AnswerItem;
import faqnode.CategoryItem;
import faqnode.QuestionItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseNode;

import logging.Logger;

import rocks.tommylee.apps.alsano.ui.faq.model.data.CategoryData;
import rocks.tommylee.apps.alsano.ui.faq.model.data.FaqData;
import rocks.tommylee.apps.alsano.ui.faq.model.data.QuestionAnswerData;

public final class FaqViewModel extends ViewModel {

    /**
     * Kept only so parseFaqAsset can reach the app's AssetManager.
     */
    public final Application application;

    /**
     * Holds the top-level CategoryItem list; observers get it once populateItems posts it.
     */
    public final MutableLiveData<List<BaseNode>> faqItems;

    public FaqViewModel(Application application) {
        super();

        this.application = application;
        this.faqItems = new MutableLiveData<>();
        FaqData faqData;
        // parseFaqAsset returns null on any read or parse failure, so the null check below decides
        // whether anything is ever posted.
        faqData = parseFaqAsset("faq.json");
        if (faqData != null) {
            populateItems(faqData);
        }

    }

    /**
     * Builds one CategoryItem per entry of faqData.getFaq(), in order, and posts the whole list at
     * once. When getFaq() is null, it posts an empty list rather than leaving faqItems unset.
     */
    public final void populateItems(FaqData faqData) {
        ArrayList itemList = new ArrayList();

        if (faqData.getFaq() != null) {
            int index = 0;
            Iterator iterator = faqData.getFaq().iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                // The next index is computed before the guard below, so the guard checks the
                // current index; it goes negative only after Integer.MAX_VALUE wraps.
                int nextIndex = index + 1;
                // index overflowed past Integer.MAX_VALUE
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                CategoryData categoryData = (CategoryData) item;
                ArrayList questionArrayList = new ArrayList();
                Iterator iterator2 = categoryData.getContent().iterator();
                int questionIndex = 0;
                while (iterator2.hasNext()) {
                    Object questionData = iterator2.next();
                    int nextQuestionIndex = questionIndex + 1;
                    // The same wrap guard as for categories, applied per question within one
                    // category.
                    if (questionIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    QuestionAnswerData questionAnswerData = (QuestionAnswerData) questionData;
                    // Each question gets exactly one child, an AnswerItem carrying its answer
                    // text.
                    ArrayList answerArrayList = new ArrayList();
                    answerArrayList.add(new AnswerItem(questionAnswerData.answer));
                    questionArrayList.add(new QuestionItem(questionAnswerData.question, answerArrayList));
                    questionIndex = nextQuestionIndex;
                }

                CategoryItem categoryItem = new CategoryItem(categoryData.getCategory(), categoryData.getIcon(), questionArrayList);
                // only the first category starts expanded
                categoryItem.setExpanded(index == 0);
                itemList.add(categoryItem);
                index = nextIndex;
            }
        }
        // postValue hands the list to the main thread, so this works whether the constructor runs
        // on or off that thread.
        faqItems.postValue(itemList);
    }

    /**
     * Returns the parsed FaqData, or null if reading the asset, building the adapter or parsing
     * throws. Moshi also returns null when the JSON is the literal null.
     */
    public final FaqData parseFaqAsset(String assetPath) {
        FaqData faqData = null;
        try {
            AssetManager assetManager = application.getAssets();
            String jsonString = AssetReader.readText(assetManager, assetPath);
            // Logs the raw JSON, then the parsed object, so a failed run shows how far it got
            // before the catch.
            Logger.log(jsonString);
            Moshi moshi = new Moshi.Builder().build();
            faqData = moshi.adapter(FaqData.class).fromJson(jsonString);
            Logger.log(String.valueOf(faqData));
            Logger.log("faq success");
        } catch (Exception exception) {
            Logger.log("faq failed");
            exception.printStackTrace();
        }
        return faqData;
    }
}
