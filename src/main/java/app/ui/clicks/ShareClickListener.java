/*
 * Handles two share-related clicks. Code 0 on DebugActivity starts the repository's scheduled-time
 * checks. Any other code on ReadViewerActivity shares the current page as plain text through a
 * chooser. The activity is cast per branch, so its runtime type must match the code.
 */
package app.ui.clicks;

import android.content.Intent;
import android.view.View;

import library.LibraryItemUiModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.ui.base.BaseActivity;
import rocks.tommylee.apps.dailystoicism.ui.debug.DebugActivity;
import rocks.tommylee.apps.dailystoicism.ui.library.viewer.ReadViewerActivity;

import app.ui.model.PoemUiModel;

import viewer.ReadViewerViewModel;

final public class ShareClickListener implements View.OnClickListener
{
    public final int action;
    public final BaseActivity activity;


    /**
     * Parameter order is activity then action, the reverse of the other listeners in this package.
     */
    public ShareClickListener( final BaseActivity activity, final int action )
    {
        this.action = action;
        this.activity = activity;
    }


    @Override
    public void onClick( final View v )
    {
        switch (action)
        {
            case 0:
            {
                final DebugActivity this$0 = (DebugActivity) activity;
                final int DEFAULT_FLAG = DebugActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter( this$0, "this$0" );
                ((ScheduledTimeCheckViewModel) this$0.getViewModel()).scheduledTimeCheckRepository.initiateChecks( 6 );
                return;
            }


            default:
            {
                final ReadViewerActivity this$0 = (ReadViewerActivity) activity;
                final int FLAG = ReadViewerActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( this$0, "this$0" );

                final ReadViewerViewModel viewModel = this$0.getViewModel();

                final String data;
                // -1 means no page is shown, so an empty string is shared instead of failing. Any
                // other pageIndex must lie inside the item list.
                if (-1 == viewModel.pageIndex)
                {
                    data = "";
                }
                else
                {
                    LibraryItemUiModel item = null;
                    final List<LibraryItemUiModel> list = (List<LibraryItemUiModel>) viewModel.items.getValue();
                    // A list that has not been loaded yet also leads to empty share text.
                    if (null != list)
                    {
                        item = list.get( viewModel.pageIndex );
                    }

                    if (null != item)
                    {
                        // Every item reached here must be a PoemUiModel, or the cast throws.
                        final PoemUiModel poem = (PoemUiModel) item;
                        // The template receives the title, content and author name, in that order.
                        data = viewModel.app.getApplicationContext().getString( R.string.poem_share_template, poem.title, poem.content, poem.author.name );
                    }
                    else
                    {
                        data = "";
                    }

                }

                // The chooser title comes from the activity's own resources, while the share text
                // comes from the application context.
                final String chooserTitle = this$0.getString(R.string.share_chooser_title);

                // The chooser still opens in the fallback cases, just with empty text.
                final Intent intent = new Intent( Intent.ACTION_SEND);
                intent.setType( "text/plain" );
                intent.putExtra( Intent.EXTRA_TEXT, data);
                this$0.startActivity( Intent.createChooser( intent, chooserTitle ) );
                return;
            }
        }
    }
}
