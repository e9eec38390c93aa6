package app.faq;

import app.browser.shared.AssetReader;
import app.browser.shared.ViewBindings;

import android.app.Application;
import android.content.res.AssetManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.l0_2;

import ce.v_2;

import faqnode.AnswerItem;
import faqnode.CategoryItem;
import faqnode.QuestionItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import l5.a_2;
import l5.b_2;

import logging.AppLog;

import rocks.tommylee.apps.alsano.ui.faq.model.data.CategoryData;
import rocks.tommylee.apps.alsano.ui.faq.model.data.FaqData;
import rocks.tommylee.apps.alsano.ui.faq.model.data.QuestionAnswerData;

public final class FaqViewModel extends ViewModel {

    public final Application application;

    public final l0_2<List<b_2>> faqItems;

    /**
     * faq.json is read once, here; a null result from an unreadable or unparsable asset skips
     * populateItems entirely.
     */
    public FaqViewModel(Application application) {
        super();

        this.application = application;
        this.faqItems = new l0_2<>();
        FaqData faqData;
        faqData = parseFaqAsset("faq.json");
        if (faqData != null) {
            populateItems(faqData);
        }

    }

    /**
     * Builds one CategoryItem per category and one QuestionItem per entry, each holding exactly
     * one AnswerItem. A null faq list still passes an empty list to faqItems.
     */
    public final void populateItems(FaqData faqData) {
        ArrayList itemList = new ArrayList();

        if (faqData.faq != null) {
            int index = 0;
            Iterator iterator = faqData.faq.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index overflowed past Integer.MAX_VALUE
                if (index < 0) {
                    ViewBindings.throwIndexOverflow();
                    throw null;
                }

                CategoryData categoryData = (CategoryData) item;
                ArrayList questionArrayList = new ArrayList();
                // content is used without a null check, so every category needs a content list.
                Iterator iterator2 = categoryData.content.iterator();
                int questionIndex = 0;
                while (iterator2.hasNext()) {
                    Object questionData = iterator2.next();
                    int nextQuestionIndex = questionIndex + 1;
                    // questionIndex only guards against overflow; items do not store it.
                    if (questionIndex < 0) {
                        ViewBindings.throwIndexOverflow();
                        throw null;
                    }
                    QuestionAnswerData questionAnswerData = (QuestionAnswerData) questionData;
                    ArrayList answerArrayList = new ArrayList();
                    answerArrayList.add(new AnswerItem(questionAnswerData.answer));
                    questionArrayList.add(new QuestionItem(questionAnswerData.question, answerArrayList));
                    questionIndex = nextQuestionIndex;
                }

                a_2 categoryItem = new CategoryItem(categoryData.category, categoryData.icon, questionArrayList);
                // only the first category starts expanded
                categoryItem.a = index == 0;
                itemList.add(categoryItem);
                index = nextIndex;
            }
        }
        // Reached with an empty list when faqData.faq is null.
        faqItems.i(itemList);
    }

    /**
     * Returns null on any exception; the failure is only logged and printed, never rethrown.
     */
    public final FaqData parseFaqAsset(String assetPath) {
        FaqData faqData = null;
        try {
            AssetManager assetManager = application.getAssets();
            String jsonString = AssetReader.readText(assetManager, assetPath);
            AppLog.log(jsonString);
            v_2.a_2 builder = new v_2.a_2();
            faqData = (FaqData) new v_2(builder).a(FaqData.class).b(jsonString);
            AppLog.log(String.valueOf(faqData));
            AppLog.log("faq success");
        } catch (Exception exception) {
            AppLog.log("faq failed");
            exception.printStackTrace();
        }
        return faqData;
    }
}
