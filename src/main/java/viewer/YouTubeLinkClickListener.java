/*
 * Handles clicks by opening a stored YouTube link from the reading activity through
 * Links.openLink.
 */
package viewer;

import android.view.View;

import rocks.tommylee.apps.dailystoicism.ui.library.viewer.ReadViewerActivity;

import util.Links;

public final class YouTubeLinkClickListener implements View.OnClickListener {
  public final ReadViewerActivity activity;

  public final String link;

  public YouTubeLinkClickListener(ReadViewerActivity activity, String link) {
      this.activity = activity;
      this.link = link;
  }

  public final void onClick(View view) {
      ReadViewerActivity activity;
      String youTubeLink;

      activity = this.activity;
      youTubeLink = this.link;
    // The clicked view is ignored; the link is fixed when the listener is built.
    Links.openLink(activity, youTubeLink);
  }
}
