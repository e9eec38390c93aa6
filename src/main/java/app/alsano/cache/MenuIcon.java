/*
 * Maps menu actions to Community Material glyphs, each constant holding one IIcon that callers
 * read through the icon field, for example to pass to IconFactory.createIcon. Several constants
 * come in state pairs: BOOKMARK/UNBOOKMARK and PIN/UNPIN use filled versus outline glyphs,
 * GOT_AUDIO/NO_AUDIO show audio presence, and PLAY/STOP toggle playback. Glyphs are drawn from the
 * library's Icon, Icon2 and Icon3 groups.
 */
package app.alsano.cache;

import com.mikepenz.iconics.typeface.library.community.material.CommunityMaterial;

import com.mikepenz.iconics.typeface.IIcon;

public enum MenuIcon {
    BOOKMARK(CommunityMaterial.Icon.cmd_bookmark),
    UNBOOKMARK(CommunityMaterial.Icon.cmd_bookmark_outline),
    REFRESH(CommunityMaterial.Icon3.cmd_sync),
    PLAY(CommunityMaterial.Icon3.cmd_play_circle_outline),
    STOP(CommunityMaterial.Icon3.cmd_stop_circle_outline),
    SHARE(CommunityMaterial.Icon3.cmd_share_variant),
    SEARCH(CommunityMaterial.Icon2.cmd_layers_search_outline),
    BOOK(CommunityMaterial.Icon.cmd_book),
    LEARN(CommunityMaterial.Icon.cmd_book_multiple),
    GOT_AUDIO(CommunityMaterial.Icon3.cmd_music_circle_outline),
    NO_AUDIO(CommunityMaterial.Icon3.cmd_music_off),
    WIKI(CommunityMaterial.Icon3.cmd_wikipedia),
    PIN(CommunityMaterial.Icon3.cmd_pin),
    UNPIN(CommunityMaterial.Icon3.cmd_pin_outline),
    HOME(CommunityMaterial.Icon2.cmd_home),
    AUTHOR(CommunityMaterial.Icon.cmd_account_box_outline),
    INFO(CommunityMaterial.Icon2.cmd_information_outline),
    TODAY(CommunityMaterial.Icon2.cmd_flag_outline),
    SETTING(CommunityMaterial.Icon2.cmd_lead_pencil),
    DEBUG(CommunityMaterial.Icon.cmd_bug_outline),
    MORE_APP(CommunityMaterial.Icon.cmd_apps),
    FULLSCREEN(CommunityMaterial.Icon2.cmd_fullscreen);

    /**
     * Set once per constant in the constructor and never reassigned.
     */
    public final IIcon icon;

    private MenuIcon(IIcon icon) {
        this.icon = icon;
    }
}
