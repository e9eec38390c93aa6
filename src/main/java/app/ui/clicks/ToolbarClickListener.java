package app.ui.clicks;

import app.browser.shared.x_2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.w_2;

import app.billing.BillingRepository;
import app.billing.ConsumeAdsFreeEntitlement;
import app.cache.CacheViewModel;
import app.cache.TriggerCoroutine;
import app.home.HomeQuoteViewModel;
import app.home.LoadingOffAction;
import app.home.LoadingOnAction;
import app.home.TourDialogCallback;
import app.home.TtsErrorHandler;
import app.quote.OpenVigilanceCoroutine;
import app.quote.QuoteSingleViewModel;
import app.ui.common.SpeakCoroutine;

import com.afollestad.materialdialogs.MaterialDialog;

import dg.h_2;

import kotlin.coroutines.f_2;

import l9.x0_2;

import ads.mn;

import pi.n0_2;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.analytic.AnalyticEvent;
import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository;
import rocks.tommylee.apps.dailystoicism.ui.debug.DebugActivity;
import rocks.tommylee.apps.dailystoicism.ui.fullscreen.FullViewActivity;
import rocks.tommylee.apps.dailystoicism.ui.home.HomeQuoteFragment;
import rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewActivity;
import rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewFragment;
import rocks.tommylee.apps.maruneko.model.QuoteUiModel;
import rocks.tommylee.apps.maruneko.ui.cache.CacheActivity;
import rocks.tommylee.apps.maruneko.ui.workmanager.WorkManagerActivity;
import rocks.tommylee.apps.maruneko.ui.workmanager.WorkManagerReportActivity;

/**
 * Dispatches toolbar and button clicks for six screens by action code, casting target to the
 * screen that code expects. Depending on the branch, it starts a background job built from the
 * screen's view model, speaks the home quote (unless the tour dialog is shown first), or opens
 * another activity with data in its intent extras. A code paired with the wrong target type throws
 * ClassCastException.
 */
final public class ToolbarClickListener implements View.OnClickListener
{
    /**
     * Codes 0 to 4 pick fixed branches, and any other value is handled as the work manager screen.
     */
    public final int    action;
    public final Object target;


    public ToolbarClickListener( final int action, final Object target )
    {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick( final View v )
    {
        switch (action)
        {
            case 0:
            {
                final DebugActivity this$0 = (DebugActivity) target;
                final int DEFAULT_FLAG = DebugActivity.DEFAULT_VALUE;
                h_2.f( "this$0", this$0 );

                // getComponent on the debug screen's view model yields the BillingRepository.
                // ConsumeAdsFreeEntitlement is built around it, with null as its second argument.
                final ScheduledTimeCheckViewModel viewModel = (ScheduledTimeCheckViewModel) this$0.viewModel.getValue();
                final BillingRepository db = viewModel.getComponent();

                x_2.I( mn.a( f_2.a_2.a_3.c( m7.a_2.d(), n0_2.b ) ), null, 0, new ConsumeAdsFreeEntitlement( db, null ), 3 );
                break;
            }

            case 1:
            {
                final HomeQuoteFragment this$0 = (HomeQuoteFragment) target;
                final HomeQuoteFragment.Companion companion = HomeQuoteFragment.Companion;
                h_2.f( "this$0", this$0 );

                final AnalyticEvent analytics = this$0.getAnalyticEvent();
                final QuoteUiModel quote = this$0.quote;
                // The quote must be set before this button is used. If it is null, h_2.m is called
                // and the branch ends with a NullPointerException from throw null, before anything
                // is logged or spoken.
                if (quote == null)
                {
                    h_2.m( "mQuote" );
                    throw null;
                }
                analytics.logSpeech( quote );

                // The flag defaults to false when the key was never written, and it is passed
                // along with false to h_2.a. When that returns true, the tour dialog is shown and
                // nothing is spoken on this click.
                final boolean result = ((SharedPreferenceRepository) this$0.preferences.getValue()).sharedPreferences.getBoolean( "TOUR_QUOTE_FAB_PLAYED", false );
                if (true == h_2.a( result, false ))
                {
                    final MaterialDialog dialog = new MaterialDialog( this$0.Z() );
                    MaterialDialog.d( dialog, R.string.tour_speak_title, null, 2 );
                    MaterialDialog.a( dialog, R.string.tour_speak_message, null, 6 );
                    // The OK button is wired to a TourDialogCallback that holds this fragment.
                    MaterialDialog.c( dialog, R.string.confirmation_ok, null, new TourDialogCallback( this$0 ), 2 );
                    dialog.show();
                }
                else
                {
                    final HomeQuoteViewModel viewModel = this$0.getViewModel();

                    final QuoteUiModel quote2 = this$0.quote;

                    // The quote field is read and null-checked again before the speak text is
                    // built, with the same failure as above if it is missing.
                    if (quote2 == null)
                    {
                        h_2.m( "mQuote" );
                        throw null;
                    }
                    // The speak template is filled with the quote text and then the author name.
                    // For example, text T by author A gives the template's two slots T and A.
                    final String text = viewModel.app.getApplicationContext().getString( R.string.speak_quote_template, quote2.text, quote2.author.name );
                    final LoadingOnAction onAction = new LoadingOnAction( this$0 );
                    final LoadingOffAction offAction = new LoadingOffAction( this$0 );
                    final TtsErrorHandler errorHandler = new TtsErrorHandler( this$0 );
                    // SpeakCoroutine receives the fragment, then the loading-off and loading-on
                    // actions in that order, then the text, the error handler, and null as its
                    // last argument.
                    x_2.I( mn.c(), null, 0, new SpeakCoroutine( this$0, offAction, onAction, text, errorHandler, null ), 3 );
                }
                return;
            }

            case 2:
            {
                final QuoteViewActivity this$0 = (QuoteViewActivity) target;
                final int DEFAULT_VALUE = QuoteViewActivity.DEFAULT_FLAG;
                h_2.f( "this$0", this$0 );

                final AnalyticEvent event = this$0.getAnalyticEvent();
                final QuoteUiModel data = (QuoteUiModel) this$0.getViewModel().quoteData.d();
                // The analytics event is logged only when quoteData.d() yields a quote.
                // content_type is taken from its text and item_id from its author name, each
                // passed through x0_2.C.
                if (data != null)
                {
                    event.logEvent( "stoic_full_screen_quote", a8.e.X( new sf.e[]{ new sf.e<>( "content_type", x0_2.C( data.text ) ), new sf.e<>( "item_id", x0_2.C( data.author.name ) ) } ) );
                }

                // quoteData.d() is called again for the intent. A null result still starts
                // FullViewActivity, with a null BUNDLE_QUOTE extra.
                final QuoteUiModel value = (QuoteUiModel) this$0.getViewModel().quoteData.d();
                final Intent i = new Intent( this$0, FullViewActivity.class );
                i.putExtra( "BUNDLE_QUOTE", value );

                this$0.startActivity( i );

                return;
            }

            case 3:
            {
                final QuoteViewFragment this$0 = (QuoteViewFragment) target;
                final QuoteViewFragment.Companion companion = QuoteViewFragment.Companion;
                h_2.f( "this$0", this$0 );

                final QuoteSingleViewModel viewModel = (QuoteSingleViewModel) this$0.viewModel.getValue();
                final w_2 fragmentManager = this$0.X();

                // OpenVigilanceCoroutine is built from the view model and the value returned by
                // X(), with null as its last argument.
                x_2.I( i7.a_2.y( viewModel ), null, 0, new OpenVigilanceCoroutine( viewModel, fragmentManager, null ), 3 );
                return;
            }

            case 4:
            {
                final CacheActivity this$0 = (CacheActivity) target;
                final int DEFAULT_FLAG = CacheActivity.DEFAULT_FLAG;
                h_2.f( "this$0", this$0 );
                final CacheViewModel viewModel = this$0.getViewModel();
                // TriggerCoroutine is built from the cache screen's view model, with null as its
                // second argument.
                x_2.I( i7.a_2.y( viewModel ), null, 0, new TriggerCoroutine( viewModel, null ), 3 );
                return;
            }

            default:
                final WorkManagerActivity this$0 = (WorkManagerActivity) target;
                final int flag = WorkManagerActivity.DEFAULT_FLAG;
                h_2.f( "this$0", this$0 );
                final Intent i = new Intent( this$0, WorkManagerReportActivity.class );
                // The activity's whole tag list is passed as a string array list under
                // WORK_MANAGER_TAGS_LIST, so the receiving screen must read the same key.
                i.putStringArrayListExtra( "WORK_MANAGER_TAGS_LIST", this$0.tags );

                this$0.startActivity( i );
                break;
        }
    }
}
