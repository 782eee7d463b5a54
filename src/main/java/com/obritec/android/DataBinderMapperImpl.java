/*
 * Turns the root view of an inflated layout into the matching ViewDataBinding object for the
 * androidx data binding library. A static SparseIntArray first maps each R.layout resource id to a
 * dense local number from 1 to 66. getDataBinder looks that number up, requires the root view to
 * carry a tag, compares the tag with the exact string expected for that layout, and only then
 * constructs the binding class chosen for it. Layout ids missing from the table give null instead
 * of an exception. collectDependencies hands back the base-adapters mapper from the androidx
 * library, so a caller that gathers mappers can consult that mapper as well.
 */
package com.obritec.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AvatarBinding;
import app.binding.AvatarPickerBinding;
import app.binding.AvatarSelectBinding;
import app.binding.ChangelogBindingImpl;
import app.binding.ChipBindingImpl;
import app.binding.ChipBindingImpl2;
import app.binding.ChipGroupBindingImpl;
import app.binding.CastItemBindingImpl;
import app.binding.CastListBinding;
import app.binding.CodeGenerateBindingImpl;
import app.binding.ColorPickerDialogBindingImpl;
import app.binding.ConfirmDialogBinding;
import app.binding.ContinueWatchBindingImpl;
import app.binding.DownloadBindingImpl;
import app.binding.EpisodeItemBinding;
import app.binding.EpisodeItemBindingImpl;
import app.binding.ErrorBinding;
import app.binding.FileItemBindingImpl;
import app.binding.FilterBindingImpl;
import app.binding.FilterFragmentBindingImpl;
import app.binding.FilterPagerBinding;
import app.binding.FollowUsBinding;
import app.binding.ForgotPasswordBindingImpl;
import app.binding.FragmentMovieOverviewBinding;
import app.binding.FrameBindingImpl;
import app.binding.HistoryTabsBindingImpl;
import app.binding.HomeBannerItemBinding;
import app.binding.HomeBindingImpl;
import app.binding.HomeRowBindingImpl;
import app.binding.ImageSelectedBindingImpl;
import app.binding.ItemPlayerBindingImpl;
import app.binding.LoginBinding;
import app.binding.LoginBindingImpl;
import app.binding.MainBindingImpl;
import app.binding.MovieCardBinding;
import app.binding.MovieDetailBinding;
import app.binding.MovieDetailBindingImpl;
import app.binding.MovieItemBinding;
import app.binding.MovieItemBindingImpl;
import app.binding.MovieListBindingImpl;
import app.binding.PasswordBindingImpl;
import app.binding.PlayerQualityBinding2;
import app.binding.PlayerSelectBindingImpl;
import app.binding.PlayerSettingsBindingImpl;
import app.binding.ProfileBindingImpl;
import app.binding.ProfileEditBinding;
import app.binding.QualityDialogBinding;
import app.binding.RatingBindingImpl;
import app.binding.RecyclerRowBindingImpl;
import app.binding.RefreshRecyclerBindingImpl;
import app.binding.RegisterBinding;
import app.binding.ReportBinding;
import app.binding.SearchBinding;
import app.binding.SearchBindingImpl;
import app.binding.SeasonBindingImpl;
import app.binding.SeasonListBinding;
import app.binding.SettingsFragmentBindingImpl;
import app.binding.SimilarRecyclerBindingImpl;
import app.binding.SubtitleDownloadBinding;
import app.binding.SwipeListBindingImpl;
import app.binding.TabsBindingImpl;
import app.binding.ThumbnailBindingImpl;
import app.binding.ThumbnailTagItemBinding;
import app.binding.TitleBinding;
import app.binding.TrailerBinding;
import app.binding.UpdateDialogBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides getDataBinder in its single-view and multi-view forms, plus getLayoutId,
 * convertBrIdToString and collectDependencies, and marks every one final. The class holds no
 * instance state: layoutIds is the only field, and it is static. Because of that, any number of
 * instances behave the same, and creating one costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are local numbers 1 to 66. SparseIntArray.get returns 0 for a
   * key that was never put, so 0 means "not handled here", and that is why numbering starts at 1
   * rather than 0. The capacity of 66 equals the number of puts below, so the array never grows
   * during class initialisation. To add a layout, put it with 67 and add a matching case; (67 - 1)
   * / 50 = 1 puts it in the second block, which serves numbers up to 100, while 101 would need a
   * third block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(66);

  static {
    // The number given here must equal the case label that builds this layout's binding in
    // getDataBinder. Renumbering a put without moving its case sends the layout to the wrong
    // constructor, or into the wrong block, where no case matches and the method returns null.
    layoutIds.put(R.layout.activity_main, 1);
    layoutIds.put(R.layout.activity_movie_player, 2);
    layoutIds.put(R.layout.activity_player, 3);
    layoutIds.put(R.layout.activity_trailer, 4);
    layoutIds.put(R.layout.bottom_sheet_common_error, 5);
    layoutIds.put(R.layout.bottom_sheet_download, 6);
    layoutIds.put(R.layout.bottom_sheet_rating, 7);
    layoutIds.put(R.layout.bottom_sheet_report, 8);
    layoutIds.put(R.layout.bottom_sheet_select_player, 9);
    layoutIds.put(R.layout.bottom_sheet_select_subtitle, 10);
    layoutIds.put(R.layout.confirm_dialog, 11);
    layoutIds.put(R.layout.dialog_color_picker, 12);
    layoutIds.put(R.layout.fragment_casts, 13);
    layoutIds.put(R.layout.fragment_category, 14);
    layoutIds.put(R.layout.fragment_change_password, 15);
    layoutIds.put(R.layout.fragment_contact, 16);
    layoutIds.put(R.layout.fragment_edit_profile, 17);
    layoutIds.put(R.layout.fragment_episode_list, 18);
    layoutIds.put(R.layout.fragment_filter, 19);
    layoutIds.put(R.layout.fragment_forgot_password, 20);
    layoutIds.put(R.layout.fragment_general_settings, 21);
    layoutIds.put(R.layout.fragment_history, 22);
    layoutIds.put(R.layout.fragment_home, 23);
    layoutIds.put(R.layout.fragment_login, 24);
    layoutIds.put(R.layout.fragment_movie_detail, 25);
    layoutIds.put(R.layout.fragment_movie_overview, 26);
    layoutIds.put(R.layout.fragment_movies, 27);
    layoutIds.put(R.layout.fragment_profile, 28);
    layoutIds.put(R.layout.fragment_register, 29);
    layoutIds.put(R.layout.fragment_search, 30);
    layoutIds.put(R.layout.fragment_select_avatar, 31);
    layoutIds.put(R.layout.fragment_settings, 32);
    layoutIds.put(R.layout.fragment_similar, 33);
    layoutIds.put(R.layout.fragment_splash, 34);
    layoutIds.put(R.layout.fragment_tv_login, 35);
    layoutIds.put(R.layout.fragment_tv_series, 36);
    layoutIds.put(R.layout.fragment_tv_series_detail, 37);
    layoutIds.put(R.layout.fragment_update, 38);
    layoutIds.put(R.layout.fragment_watch_list, 39);
    layoutIds.put(R.layout.fragment_welcome, 40);
    layoutIds.put(R.layout.item_avatar, 41);
    layoutIds.put(R.layout.item_carousel, 42);
    layoutIds.put(R.layout.item_carousel_image, 43);
    layoutIds.put(R.layout.item_cast, 44);
    layoutIds.put(R.layout.item_chip, 45);
    layoutIds.put(R.layout.item_chip_filter, 46);
    layoutIds.put(R.layout.item_continue_watch, 47);
    layoutIds.put(R.layout.item_continue_watch_row, 48);
    layoutIds.put(R.layout.item_download, 49);
    // item_episode takes 50, the last number served by block 0, since (50 - 1) / 50 = 0.
    layoutIds.put(R.layout.item_episode, 50);
    // item_episode_playlist takes 51, the first number of block 1, since (51 - 1) / 50 = 1. This
    // holds even though its binding class, EpisodeItemBindingImpl, has nearly the same name as
    // item_episode's EpisodeItemBinding, which sits in block 0.
    layoutIds.put(R.layout.item_episode_playlist, 51);
    layoutIds.put(R.layout.item_label, 52);
    layoutIds.put(R.layout.item_movie, 53);
    layoutIds.put(R.layout.item_movie_detail, 54);
    layoutIds.put(R.layout.item_movie_grid, 55);
    layoutIds.put(R.layout.item_player, 56);
    layoutIds.put(R.layout.item_row, 57);
    layoutIds.put(R.layout.item_season, 58);
    layoutIds.put(R.layout.item_subtitle, 59);
    layoutIds.put(R.layout.item_tabs_row, 60);
    layoutIds.put(R.layout.item_topic_report, 61);
    layoutIds.put(R.layout.item_tv_series_grid, 62);
    layoutIds.put(R.layout.layout_snackbar, 63);
    layoutIds.put(R.layout.page_movie, 64);
    layoutIds.put(R.layout.page_tv_series, 65);
    // The highest number in use is 66. Block 1 therefore covers 51 to 66 and still has room up to
    // 100.
    layoutIds.put(R.layout.page_watch_list, 66);
  }

  /**
   * Results come in three kinds. An unknown layout id gives null. A known layout whose root view
   * has no tag throws RuntimeException. A known layout whose tag differs from the expected string
   * throws IllegalArgumentException. Otherwise the method returns a fresh binding built from
   * component and view on every call. Nothing is cached, so calling it twice for the same view
   * gives two separate binding objects.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the local number. An id that was never put, or any arbitrary
    // int, comes back as 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only a positive local number continues. Every stored value is between 1 and 66, so 0 is the
    // only other result possible here, and it falls straight through to the final return of null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to this mapper, so views of layouts not in
      // the table are never required to have a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported with a plain RuntimeException. This is a different type from
        // the IllegalArgumentException thrown below for a tag that is present but wrong, so a
        // caller catching one does not catch the other.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in blocks of 50.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 handles local numbers 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0, while 51
        // gives 50 / 50 = 1 and goes to the next block. The integer division rounds toward zero,
        // and the guard above excludes 0 and negatives, so no number reaches a block below 0.
        case 0: {
          // Inside the block the exact local number picks the case. Each case label must match the
          // value put for that layout in the static table.
          switch(localizedLayoutId) {
            // The literal's equals is called with the tag as argument, so a tag that is not a
            // String, such as an Integer, simply compares unequal and leads to the
            // IllegalArgumentException rather than a ClassCastException. The comparison is exact
            // and case-sensitive: "layout/activity_main_0" matches, "layout/Activity_main_0" does
            // not.
            case  1: {
              if ("layout/activity_main_0".equals(tag)) {
                return new MainBindingImpl(component, view);
              }
              // String concatenation calls the tag's toString, so the message shows whatever
              // object was found. Every case ends in a return or a throw, so no case falls through
              // into the next one.
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  2: {
              if ("layout/activity_movie_player_0".equals(tag)) {
                // activity_movie_player builds QualityDialogBinding, and activity_player, in the
                // next case, builds PlayerQualityBinding2. These are two separate classes, so the
                // two layouts must not share a case.
                return new QualityDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_movie_player is invalid. Received: " + tag);
            }
            case  3: {
              if ("layout/activity_player_0".equals(tag)) {
                return new PlayerQualityBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
            }
            case  4: {
              if ("layout/activity_trailer_0".equals(tag)) {
                return new TrailerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_trailer is invalid. Received: " + tag);
            }
            case  5: {
              if ("layout/bottom_sheet_common_error_0".equals(tag)) {
                // bottom_sheet_common_error is bound to ChangelogBindingImpl. The pairing comes
                // only from this case, so renaming the layout means changing the tag literal, the
                // error text and the table entry together.
                return new ChangelogBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_common_error is invalid. Received: " + tag);
            }
            case  6: {
              if ("layout/bottom_sheet_download_0".equals(tag)) {
                return new DownloadBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_download is invalid. Received: " + tag);
            }
            case  7: {
              if ("layout/bottom_sheet_rating_0".equals(tag)) {
                return new RatingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_rating is invalid. Received: " + tag);
            }
            case  8: {
              if ("layout/bottom_sheet_report_0".equals(tag)) {
                return new ReportBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_report is invalid. Received: " + tag);
            }
            case  9: {
              if ("layout/bottom_sheet_select_player_0".equals(tag)) {
                return new PlayerSelectBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_select_player is invalid. Received: " + tag);
            }
            case  10: {
              if ("layout/bottom_sheet_select_subtitle_0".equals(tag)) {
                return new SubtitleDownloadBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_select_subtitle is invalid. Received: " + tag);
            }
            case  11: {
              if ("layout/confirm_dialog_0".equals(tag)) {
                return new ConfirmDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for confirm_dialog is invalid. Received: " + tag);
            }
            case  12: {
              if ("layout/dialog_color_picker_0".equals(tag)) {
                return new ColorPickerDialogBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_color_picker is invalid. Received: " + tag);
            }
            case  13: {
              if ("layout/fragment_casts_0".equals(tag)) {
                return new CastListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_casts is invalid. Received: " + tag);
            }
            case  14: {
              if ("layout/fragment_category_0".equals(tag)) {
                // fragment_category builds SearchBindingImpl, while fragment_search, number 30,
                // builds SearchBinding. Swapping the two class names would construct the other
                // layout's binding class on a view whose tag passed the check.
                return new SearchBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
            }
            case  15: {
              if ("layout/fragment_change_password_0".equals(tag)) {
                return new PasswordBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
            }
            case  16: {
              if ("layout/fragment_contact_0".equals(tag)) {
                return new FollowUsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
            }
            case  17: {
              if ("layout/fragment_edit_profile_0".equals(tag)) {
                return new ProfileEditBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
            }
            case  18: {
              if ("layout/fragment_episode_list_0".equals(tag)) {
                return new SeasonListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_episode_list is invalid. Received: " + tag);
            }
            case  19: {
              if ("layout/fragment_filter_0".equals(tag)) {
                return new FilterFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
            }
            case  20: {
              if ("layout/fragment_forgot_password_0".equals(tag)) {
                return new ForgotPasswordBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
            }
            case  21: {
              if ("layout/fragment_general_settings_0".equals(tag)) {
                return new PlayerSettingsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_general_settings is invalid. Received: " + tag);
            }
            case  22: {
              if ("layout/fragment_history_0".equals(tag)) {
                return new HistoryTabsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
            }
            case  23: {
              if ("layout/fragment_home_0".equals(tag)) {
                return new HomeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case  24: {
              if ("layout/fragment_login_0".equals(tag)) {
                // fragment_login builds LoginBinding, whereas fragment_welcome, number 40, builds
                // LoginBindingImpl. The pairing is fixed only by these two cases.
                return new LoginBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
            }
            case  25: {
              if ("layout/fragment_movie_detail_0".equals(tag)) {
                // fragment_movie_detail builds MovieDetailBindingImpl, and
                // fragment_tv_series_detail, number 37, builds MovieDetailBinding. Each tag check
                // guards only its own constructor.
                return new MovieDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_movie_detail is invalid. Received: " + tag);
            }
            case  26: {
              if ("layout/fragment_movie_overview_0".equals(tag)) {
                return new FragmentMovieOverviewBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_movie_overview is invalid. Received: " + tag);
            }
            case  27: {
              if ("layout/fragment_movies_0".equals(tag)) {
                return new TabsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_movies is invalid. Received: " + tag);
            }
            case  28: {
              if ("layout/fragment_profile_0".equals(tag)) {
                return new ProfileBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
            }
            case  29: {
              if ("layout/fragment_register_0".equals(tag)) {
                return new RegisterBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
            }
            case  30: {
              if ("layout/fragment_search_0".equals(tag)) {
                return new SearchBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
            }
            case  31: {
              if ("layout/fragment_select_avatar_0".equals(tag)) {
                return new AvatarPickerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_select_avatar is invalid. Received: " + tag);
            }
            case  32: {
              if ("layout/fragment_settings_0".equals(tag)) {
                return new SettingsFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
            }
            case  33: {
              if ("layout/fragment_similar_0".equals(tag)) {
                return new SimilarRecyclerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_similar is invalid. Received: " + tag);
            }
            case  34: {
              if ("layout/fragment_splash_0".equals(tag)) {
                return new FrameBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
            }
            case  35: {
              if ("layout/fragment_tv_login_0".equals(tag)) {
                return new CodeGenerateBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tv_login is invalid. Received: " + tag);
            }
            case  36: {
              if ("layout/fragment_tv_series_0".equals(tag)) {
                return new FilterBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tv_series is invalid. Received: " + tag);
            }
            case  37: {
              if ("layout/fragment_tv_series_detail_0".equals(tag)) {
                return new MovieDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tv_series_detail is invalid. Received: " + tag);
            }
            case  38: {
              if ("layout/fragment_update_0".equals(tag)) {
                return new UpdateDialogBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_update is invalid. Received: " + tag);
            }
            case  39: {
              if ("layout/fragment_watch_list_0".equals(tag)) {
                return new FilterPagerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_watch_list is invalid. Received: " + tag);
            }
            case  40: {
              if ("layout/fragment_welcome_0".equals(tag)) {
                return new LoginBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
            }
            case  41: {
              if ("layout/item_avatar_0".equals(tag)) {
                return new AvatarSelectBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_avatar is invalid. Received: " + tag);
            }
            case  42: {
              if ("layout/item_carousel_0".equals(tag)) {
                return new HomeBannerItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_carousel is invalid. Received: " + tag);
            }
            case  43: {
              if ("layout/item_carousel_image_0".equals(tag)) {
                // item_carousel_image is bound to AvatarBinding, and item_avatar, number 41, is
                // bound to AvatarSelectBinding.
                return new AvatarBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_carousel_image is invalid. Received: " + tag);
            }
            case  44: {
              if ("layout/item_cast_0".equals(tag)) {
                return new CastItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_cast is invalid. Received: " + tag);
            }
            case  45: {
              if ("layout/item_chip_0".equals(tag)) {
                return new ChipBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_chip is invalid. Received: " + tag);
            }
            case  46: {
              if ("layout/item_chip_filter_0".equals(tag)) {
                // item_chip_filter builds ChipBindingImpl2, which is distinct from item_chip's
                // ChipBindingImpl in the case above.
                return new ChipBindingImpl2(component, view);
              }
              throw new IllegalArgumentException("The tag for item_chip_filter is invalid. Received: " + tag);
            }
            case  47: {
              if ("layout/item_continue_watch_0".equals(tag)) {
                return new ContinueWatchBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_continue_watch is invalid. Received: " + tag);
            }
            case  48: {
              if ("layout/item_continue_watch_row_0".equals(tag)) {
                return new RecyclerRowBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_continue_watch_row is invalid. Received: " + tag);
            }
            case  49: {
              if ("layout/item_download_0".equals(tag)) {
                return new FileItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_download is invalid. Received: " + tag);
            }
            case  50: {
              if ("layout/item_episode_0".equals(tag)) {
                // Number 50 is the last case of block 0. Placing a case 51 here would never be
                // reached, because 51 is sent to block 1 before this switch runs.
                return new EpisodeItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_episode is invalid. Received: " + tag);
            }
          }
          // Reached only when the inner switch has no case for the number. Every value from 1 to
          // 50 in the table has a case here, so with the current table this break is not taken. If
          // it were, control would leave the outer switch and the method would return null.
          break;
        }
        // Block 1 handles local numbers 51 to 66: (51 - 1) / 50 = 1 and (66 - 1) / 50 = 1.
        case 1: {
          switch(localizedLayoutId) {
            case  51: {
              if ("layout/item_episode_playlist_0".equals(tag)) {
                // item_episode_playlist builds EpisodeItemBindingImpl, and item_episode, number
                // 50, builds EpisodeItemBinding. The two classes sit on either side of the block
                // boundary.
                return new EpisodeItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_episode_playlist is invalid. Received: " + tag);
            }
            case  52: {
              if ("layout/item_label_0".equals(tag)) {
                return new TitleBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_label is invalid. Received: " + tag);
            }
            case  53: {
              if ("layout/item_movie_0".equals(tag)) {
                // item_movie builds MovieItemBindingImpl, while item_movie_detail in the next case
                // builds MovieItemBinding.
                return new MovieItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_movie is invalid. Received: " + tag);
            }
            case  54: {
              if ("layout/item_movie_detail_0".equals(tag)) {
                return new MovieItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_movie_detail is invalid. Received: " + tag);
            }
            case  55: {
              if ("layout/item_movie_grid_0".equals(tag)) {
                return new ThumbnailTagItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_movie_grid is invalid. Received: " + tag);
            }
            case  56: {
              if ("layout/item_player_0".equals(tag)) {
                // item_player is bound to MovieCardBinding, and item_subtitle, number 59, is bound
                // to ItemPlayerBindingImpl. The layout names and class names do not line up one to
                // one, so go by these cases.
                return new MovieCardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_player is invalid. Received: " + tag);
            }
            case  57: {
              if ("layout/item_row_0".equals(tag)) {
                return new HomeRowBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_row is invalid. Received: " + tag);
            }
            case  58: {
              if ("layout/item_season_0".equals(tag)) {
                return new SeasonBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_season is invalid. Received: " + tag);
            }
            case  59: {
              if ("layout/item_subtitle_0".equals(tag)) {
                return new ItemPlayerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_subtitle is invalid. Received: " + tag);
            }
            case  60: {
              if ("layout/item_tabs_row_0".equals(tag)) {
                return new ChipGroupBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_tabs_row is invalid. Received: " + tag);
            }
            case  61: {
              if ("layout/item_topic_report_0".equals(tag)) {
                return new ImageSelectedBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_topic_report is invalid. Received: " + tag);
            }
            case  62: {
              if ("layout/item_tv_series_grid_0".equals(tag)) {
                return new ThumbnailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_tv_series_grid is invalid. Received: " + tag);
            }
            case  63: {
              if ("layout/layout_snackbar_0".equals(tag)) {
                // layout_snackbar builds ErrorBinding. Its tag must be exactly
                // "layout/layout_snackbar_0", like every other case follows the "layout/" plus
                // name plus "_0" pattern.
                return new ErrorBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_snackbar is invalid. Received: " + tag);
            }
            case  64: {
              if ("layout/page_movie_0".equals(tag)) {
                return new MovieListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for page_movie is invalid. Received: " + tag);
            }
            case  65: {
              if ("layout/page_tv_series_0".equals(tag)) {
                return new SwipeListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for page_tv_series is invalid. Received: " + tag);
            }
            case  66: {
              if ("layout/page_watch_list_0".equals(tag)) {
                // Number 66 is the last case. A new layout numbered up to 100 belongs in this
                // block, after this case.
                return new RefreshRecyclerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for page_watch_list is invalid. Received: " + tag);
            }
          }
          // As in block 0, this break is taken only for a number from 51 to 100 with no case.
          // Today such numbers do not exist in the table, and the method would end by returning
          // null.
          break;
        }
      }
    }
    // Reached when the layout id is not in layoutIds, so callers must treat null as "this mapper
    // has no binding for that layout" and not as an error.
    return null;
  }

  /**
   * Never constructs a binding. It returns null when the array is empty, when the layout id is not
   * in layoutIds, or when the first view has a tag. It throws RuntimeException only when the
   * layout is known and views[0] has no tag. For example, an empty array returns null without
   * looking at layoutIds, and a known layout with an untagged first view throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    // The conditions are tested left to right and stop at the first true one. views.length is
    // checked before views[0] is read, so an empty array never causes an index error. Only the
    // first view's tag is examined; tags on the other views are never read. Like the single-view
    // form, an unknown id reads back as 0 and counts as unknown.
    if(views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
      return null;
    }
    // The same message and exception type as the single-view method's missing-tag case, so callers
    // see one failure for both forms.
    throw new RuntimeException("view must have a tag");
  }

  /**
   * No layout is looked up by its tag here, so every tag is unknown.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The same answer comes back for any argument, null included, and 0 is also the "absent" value
    // the layout table uses.
    return 0;
  }

  /**
   * No binding variable id is turned back into a name here.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Every id, known or not, gives null, so callers get no names from this mapper.
    return null;
  }

  /**
   * Returns a new list on each call, holding one newly created mapper from the androidx
   * base-adapters package.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because that mapper's simple name, DataBinderMapperImpl, is the
    // same as this class's. Importing it would clash with this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Callers own the returned ArrayList and may change it without affecting later calls, because
    // each call builds a new one.
    return result;
  }
}
