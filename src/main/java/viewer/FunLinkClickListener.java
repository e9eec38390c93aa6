/*
 * Handles clicks by opening a stored link from the reading activity through Links.openLink.
 */
package viewer;

import android.view.View;

import rocks.tommylee.apps.dailystoicism.ui.library.viewer.ReadViewerActivity;

import util.Links;

public final class FunLinkClickListener implements View.OnClickListener {
  public final ReadViewerActivity activity;

  public final String link;

  public FunLinkClickListener(ReadViewerActivity activity, String link) {
    this.activity = activity;
    this.link = link;
  }

  public final void onClick(View view) {
    ReadViewerActivity localActivity = this.activity;
    String funLink = this.link;
    // The clicked view is not used; every click opens the link fixed at construction.
    Links.openLink(localActivity, funLink);
  }
}
