/*
 * Maps each data-bound layout of this module to the binding class built for it, and maps root-view
 * tag strings back to layout resource ids. The single-view getDataBinder turns a layout resource
 * id into a dense local index through the static layoutIds table and rejects a root view without a
 * tag. It then sends the index to one of five helpers, each holding a block of up to 50 indices,
 * which checks the tag string and constructs the binding. getLayoutId goes the other way through a
 * HashMap kept in a nested holder class, and collectDependencies lists the mappers of other
 * modules. For one layout to work end to end, three things must agree: its layoutIds index, the
 * switch case with that number, and its sKeys entry.
 */
package com.bravalia.qualetec;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.MatchBirthDetailsBinding;
import app.databinding.SandeshtiDetailsBinding;
import app.databinding.WebDownloadBinding;
import app.databinding.ActivityCreateSocialEventBinding;
import app.databinding.ActivityMantraBinding;
import app.databinding.ActivityQuestionaireBinding;
import app.databinding.ActivityYoutubePlayerBinding;
import app.databinding.CalendarPageTabLayoutBinding;
import app.databinding.CityDialogBinding2;
import app.databinding.FestivalsLayoutBinding;
import app.databinding.FragmentContastsBinding;
import app.databinding.ProfileMatchBinding;
import app.databinding.CalendarPageBinding;
import app.databinding.DoshaTabBinding;
import app.databinding.PoojaSuggestionBinding2;
import app.databinding.GodItemBinding;
import app.databinding.EventItemBinding2;
import app.databinding.ContentListBinding;
import app.databinding.EventBannerBinding;
import app.databinding.MusicPlayerBinding;
import app.databinding.PanchangValuesBinding;
import app.databinding.ProfileItemBinding;
import app.databinding.ParticipantBinding;
import app.databinding.PdfDownloadBinding;
import app.databinding.CategoryDetailsBinding;
import app.databinding.SearchBinding;
import app.databinding.AdBannerBinding;
import app.databinding.FastingDayItemBinding;
import app.databinding.ContestItemBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.ContestParticipantsBinding;
import app.databinding.FragmentDorrotecPdfDownloadBindingImpl;
import app.databinding.FragmentMusicListBhajanBinding;
import app.databinding.ActivityAboutRashiBinding;
import app.databinding.FragmentProfileBinding;
import app.databinding.GridNativeAdLayoutBinding;
import app.databinding.ItemExploreEventsBinding;
import app.databinding.ItemLabelBinding;
import app.databinding.DorrotecHeadBinding;
import app.databinding.MantraListItemBinding;
import app.databinding.PanchangSubRecycleItemSubBinding;
import app.databinding.ProfileCardBinding;
import app.databinding.EditProfileBinding;
import app.databinding.NumerologyBinding;
import app.databinding.CityNameBinding;
import app.databinding.ThumbnailBinding;
import app.databinding.FestivalDetailBinding;
import app.databinding.PictureItemBinding;
import app.databinding.EmptyListBinding;
import app.databinding.DayZoomBinding;
import app.databinding.MainDrawerBinding;
import app.databinding.NotesBinding;
import app.databinding.EmptyStateBindingImpl;
import app.databinding.SearchResultBinding;
import app.databinding.HelpMessageBinding;
import app.databinding.DateFilterBinding;
import app.databinding.CreateEventBinding;
import app.databinding.SliderBinding;
import app.databinding.MonthHeaderBinding;
import app.databinding.DorrotecPlanetsBinding;
import app.databinding.ThumbnailItemBinding;
import app.databinding.StoriesActivityBinding;
import app.databinding.NumerologyDetailBinding;
import app.databinding.InfoContentBinding;
import app.databinding.AdListBinding;
import app.databinding.MonthHeaderBinding2;
import app.databinding.MenuGridBinding;
import app.databinding.ActivityArticleDetailBinding;
import app.databinding.NotesBinding2;
import app.databinding.MangalikBinding;
import app.databinding.NumeroTableBinding;
import app.databinding.CategoryDetailsBinding2;
import app.databinding.RudhrakshaSuggestionBinding;
import app.databinding.ReminderBinding;
import app.databinding.UpcomingEventsBinding;
import app.databinding.ArticleItemBinding;
import app.databinding.HomeFragmentBinding2;
import app.databinding.GodListBinding;
import app.databinding.ParticipantBinding2;
import app.databinding.ContestDetailBinding;
import app.databinding.SocialEventDetailBindingImpl;
import app.databinding.PanchangBindingImpl;
import app.databinding.SettingsFragmentBindingImpl;
import app.databinding.NativeAdBinding;
import app.databinding.AdContainerBinding;
import app.databinding.AdItemBinding;
import app.databinding.AscendantReportBinding;
import app.databinding.ExploreBinding;
import app.databinding.GodDetailBinding;
import app.databinding.MatchObstructionBinding;
import app.databinding.BirthDetailsFormBinding;
import app.databinding.SadheSatiBinding;
import app.databinding.MainBinding;
import app.databinding.ContainerItemBinding;
import app.databinding.NoteItemBinding;
import app.databinding.EventItemBinding3;
import app.databinding.TabItemBinding;
import app.databinding.PlaceItemBinding;
import app.databinding.ProfileItemBinding2;
import app.databinding.ToolbarListBinding;
import app.databinding.AddListBinding;
import app.databinding.HomeDashboardBinding2;
import app.databinding.ThumbnailCardBinding;
import app.databinding.CalendarEventBinding;
import app.databinding.DiscountBinding;
import app.databinding.AshtakootDetailsBinding;
import app.databinding.ArticleDetailBinding;
import app.databinding.ContentListBinding3;
import app.databinding.AttendingEventBinding;
import app.databinding.NavMenuBinding;
import app.databinding.EpisodeCardBinding;
import app.databinding.PermissionBinding;
import app.databinding.DoshaTabsBindingImpl;
import app.databinding.UserContentBinding;
import app.databinding.ArticleDetailBinding2;
import app.databinding.CategoryListBinding;
import app.databinding.EmojiListBinding;
import app.databinding.BakthiBinding;
import app.databinding.MusicTabsBinding;
import app.databinding.KootDetailsBinding;
import app.databinding.PanchangFragmentBinding;
import app.databinding.GridBinding;
import app.databinding.SadhesatiSuggestionBinding;
import app.databinding.ClickButtonsBinding;
import app.databinding.RecyclerContentBinding;
import app.databinding.AttachmentItemBinding;
import app.databinding.ProgressBinding;
import app.databinding.ArticlesSectionBinding;
import app.databinding.VideoItemBinding;
import app.databinding.ProfileItemBinding3;
import app.databinding.HoroscopeTabsBindingImpl;
import app.databinding.ReligionFormBindingImpl;
import app.databinding.ContentListBindingImpl;
import app.databinding.GodPercentBindingImpl;
import app.databinding.ThumbnailCardBindingImpl;
import app.databinding.PrivacyBindingImpl;
import app.databinding.GemDetailsBindingImpl;
import app.databinding.EmptyNetListBindingImpl;
import app.databinding.MatchDetailBinding;
import app.databinding.PapaSamyamLayoutBinding;
import app.databinding.LocationFormBinding;
import app.databinding.MuhurathBinding;
import app.databinding.EventAttachBinding;
import app.databinding.EventItemBinding4;
import app.databinding.EventCardBinding;
import app.databinding.ToolbarBinding2;
import app.databinding.ColorItemBinding;
import app.databinding.ThumbnailItemBinding2;
import app.databinding.ShubMuhurathBinding;
import app.databinding.InviteContactsBindingImpl;
import app.databinding.FollowersBindingImpl;
import app.databinding.SubscriptionBindingImpl;
import app.databinding.ArticleListBindingImpl;
import app.databinding.CategoryDetailsBinding3;
import app.databinding.ExitDialogBinding;
import app.databinding.DorrotecFormBinding;
import app.databinding.GodListBinding2;
import app.databinding.MatchMakingDetailsBinding;
import app.databinding.ParticipantListBinding;
import app.databinding.ContactsBinding;
import app.databinding.DorrotecReportBinding;
import app.databinding.CheckListItemBinding;
import app.databinding.InfoListBinding;
import app.databinding.ViewAllListBinding;
import app.databinding.EventFormBinding;
import app.databinding.PanchangDetailBinding2;
import app.databinding.SuggestionBinding;
import app.databinding.ShubMuhurathBinding3;
import app.databinding.DorrotecDashboardBinding;
import app.databinding.PhoneOtpBinding2;
import app.databinding.ContentListBinding4;
import app.databinding.AdListBinding2;
import app.databinding.ItemCardBinding;
import app.databinding.AcceptDialogBinding;
import app.databinding.MonthViewBinding2;
import app.databinding.CalendarFragmentBinding;
import app.databinding.MangalikDetailsBinding;
import app.databinding.PartnerDetailsBinding;
import app.databinding.ActivityAddCheckListBinding;
import app.databinding.CalendarFragmentBinding2;
import app.databinding.ItemCheckListBinding2;
import app.databinding.ProfileItemBinding5;
import app.databinding.UserCardBinding;
import app.databinding.EventDetailBinding;
import app.databinding.ShareSheetBinding;
import app.databinding.InviteDialogBinding;
import app.databinding.ThumbnailChoiceBinding;
import app.databinding.BirthDetailsFragmentBinding;
import app.databinding.SearchBinding3;
import app.databinding.ActivitySuggestionBinding;
import app.databinding.BottomNavMusicControllerBinding;
import app.databinding.PelrofenLayoutMainBinding;
import app.databinding.FestivalDailystatusGridlayoutBinding;
import app.databinding.FragmentChecklistsBinding;
import app.databinding.FragmentHolidaysBinding;
import app.databinding.MatchPercentageBinding2;
import app.databinding.PitraDoshaBinding2;
import app.databinding.CreateEventActivityBinding;
import app.databinding.YouTubePlayerBinding2;
import app.databinding.CheckListItemBinding3;
import app.databinding.HolidayItemBinding2;
import app.databinding.RecyclerContentBinding2;
import app.databinding.HomeBinding;
import app.databinding.PanchangShareBinding2;
import app.databinding.ContestListBinding;
import app.databinding.ContestDetailBinding2;
import app.databinding.PdfViewerActivityBinding;
import app.databinding.CategorySearchBinding;
import app.databinding.LanguageEditBinding;
import app.databinding.FastingDaysBinding;
import app.databinding.PelrofenMainItemBinding;
import app.databinding.FestivalMusiclistLayoutBinding;
import app.databinding.FragmentPelrofenBinding;
import app.databinding.FragmentHoroscopeBinding;
import app.databinding.FragmentMatchProfileBinding;
import app.databinding.FragmentPlayerControllerBinding;
import app.databinding.ReminderBinding2;
import app.databinding.WeekViewBinding;
import app.databinding.LocationBinding;
import app.databinding.OptionsBinding;
import app.databinding.ProfileFollowBindingImpl;
import app.databinding.CalendarMenuBindingImpl;
import app.databinding.PanchangShareBindingImpl;
import app.databinding.ProfileBindingImpl;
import app.databinding.WeatherItemBindingImpl;
import app.databinding.OnboardingBindingImpl;
import app.databinding.ProfileBindingImpl2;
import app.databinding.WeatherBindingImpl;
import app.databinding.RecyclerContentBindingImpl;
import app.databinding.ActionTextBindingImpl;
import app.databinding.FestivalUpcomingfestivalLayoutBinding;
import app.databinding.FragmentChooseProfilesBinding;
import app.databinding.FragmentKalaSarpaDoshaBinding;
import app.databinding.FragmentMatchReportBinding;
import app.databinding.FragmentPlaylistItemBinding;
import app.databinding.ReminderBinding3;
import app.databinding.HomeBinding2;
import app.databinding.EventItemBinding5;
import app.databinding.CreateEventBinding3;
import app.databinding.UserCardBinding3;
import app.databinding.HomeMenuBinding;
import app.databinding.PanchangShareBinding5;
import app.databinding.DorrotecProfileBinding;
import app.databinding.DayItemBinding;

/**
 * Has no instance fields: both lookup tables are static and are filled during class
 * initialization, so every instance reads the same data. Per call, the work is a table lookup plus
 * at most one constructor call. The five bindLayouts helpers are private and are called only from
 * the single-view getDataBinder, which routes to them by integer division of the local index.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Resource id to local index, 1..249, in resource-name order (layout_empty_state last). The initial capacity of 249 equals
   * the number of entries, so the static block does not resize it. Every index stored here needs a
   * matching case in the bindLayouts helper for its group, or getDataBinder silently returns null.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(249);

  static {
    // Local indices start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it
    // does not hold, and getDataBinder reads 0 as not one of these layouts. An entry stored as 0
    // could not be told apart from a missing one and would never bind.
    layoutIds.put(R.layout.activity_about_profile, 1);
    // Each put is keyed by a resource id. Storing the same R.layout constant twice would keep only
    // the later index, and the case for the earlier index would then be unreachable from any
    // lookup.
    layoutIds.put(R.layout.activity_about_rashi, 2);
    layoutIds.put(R.layout.activity_about_you_pre_buy, 3);
    layoutIds.put(R.layout.activity_add_profile, 4);
    layoutIds.put(R.layout.activity_add_profile_know_about, 5);
    layoutIds.put(R.layout.activity_bharath_calendar_shop, 6);
    layoutIds.put(R.layout.activity_bharath_shop, 7);
    layoutIds.put(R.layout.activity_city_selection, 8);
    layoutIds.put(R.layout.activity_contacts_list, 9);
    layoutIds.put(R.layout.activity_create_check_list, 10);
    layoutIds.put(R.layout.activity_create_event, 11);
    layoutIds.put(R.layout.activity_create_holiday, 12);
    layoutIds.put(R.layout.activity_create_notes, 13);
    layoutIds.put(R.layout.activity_create_social_event, 14);
    layoutIds.put(R.layout.activity_downloaded_pdfactivity, 15);
    layoutIds.put(R.layout.activity_edit_profile, 16);
    layoutIds.put(R.layout.activity_enlarge_status, 17);
    layoutIds.put(R.layout.activity_event_detail, 18);
    layoutIds.put(R.layout.activity_followers, 19);
    layoutIds.put(R.layout.activity_horoscope_dosha, 20);
    layoutIds.put(R.layout.activity_horoscope_tab, 21);
    layoutIds.put(R.layout.activity_invite_people, 22);
    // The three dorrotec activity layouts take 23 to 25 here, between activity_invite_people and
    // activity_login. Cases 23 to 25 in bindLayouts1To50 test exactly these three tags, and that
    // pairing is what the dispatch depends on, not where the names fall alphabetically.
    layoutIds.put(R.layout.activity_dorrotec, 23);
    layoutIds.put(R.layout.activity_dorrotec_pdfpre_buy, 24);
    layoutIds.put(R.layout.activity_dorrotec_pdfsample, 25);
    layoutIds.put(R.layout.activity_login, 26);
    layoutIds.put(R.layout.activity_mantra, 27);
    layoutIds.put(R.layout.activity_match_profile, 28);
    layoutIds.put(R.layout.activity_numerology, 29);
    layoutIds.put(R.layout.activity_numerology_detail, 30);
    layoutIds.put(R.layout.activity_panchang_share, 31);
    layoutIds.put(R.layout.activity_participants_list, 32);
    layoutIds.put(R.layout.activity_pdfweb_view, 33);
    layoutIds.put(R.layout.activity_personal_data, 34);
    layoutIds.put(R.layout.activity_phone_book, 35);
    layoutIds.put(R.layout.activity_phone_login, 36);
    layoutIds.put(R.layout.activity_place_search, 37);
    layoutIds.put(R.layout.activity_profile_listing, 38);
    layoutIds.put(R.layout.activity_profile_view, 39);
    layoutIds.put(R.layout.activity_questionaire, 40);
    layoutIds.put(R.layout.activity_search, 41);
    layoutIds.put(R.layout.activity_select_city, 42);
    layoutIds.put(R.layout.activity_self_events_listing, 43);
    layoutIds.put(R.layout.activity_settings, 44);
    layoutIds.put(R.layout.activity_shop, 45);
    layoutIds.put(R.layout.activity_social_category_list, 46);
    layoutIds.put(R.layout.activity_social_category_listing, 47);
    layoutIds.put(R.layout.activity_subsription, 48);
    layoutIds.put(R.layout.activity_suggested_accounts, 49);
    // Index 50 is the last one the first helper receives: (50 - 1) / 50 = 0. The next entry's 51
    // gives (51 - 1) / 50 = 1.
    layoutIds.put(R.layout.activity_suggestion, 50);
    // From this entry through fragment_basic_gem_suggestion at 100, getDataBinder routes to
    // bindLayouts51To100.
    layoutIds.put(R.layout.activity_translation_help, 51);
    layoutIds.put(R.layout.activity_weather, 52);
    layoutIds.put(R.layout.activity_youtube_player, 53);
    layoutIds.put(R.layout.ad_layout, 54);
    layoutIds.put(R.layout.affiliate_article_layout, 55);
    layoutIds.put(R.layout.affiliate_latest_items, 56);
    layoutIds.put(R.layout.affiliate_native_layout, 57);
    layoutIds.put(R.layout.article_categories, 58);
    layoutIds.put(R.layout.article_description_layout, 59);
    layoutIds.put(R.layout.bakthi_list_item, 60);
    layoutIds.put(R.layout.bakthi_list_layout_main, 61);
    layoutIds.put(R.layout.bakthi_list_top_deals, 62);
    layoutIds.put(R.layout.bottom_nav_music_controller, 63);
    layoutIds.put(R.layout.calendar_fasting_layout, 64);
    layoutIds.put(R.layout.calendar_holiday_layout, 65);
    layoutIds.put(R.layout.calendar_page_tab_layout, 66);
    layoutIds.put(R.layout.calendar_tab_fest_layout, 67);
    layoutIds.put(R.layout.calendar_tab_holidays_layout, 68);
    layoutIds.put(R.layout.calendar_tool_bar, 69);
    layoutIds.put(R.layout.calender_grid_item_blank, 70);
    layoutIds.put(R.layout.calender_grid_item_layout, 71);
    layoutIds.put(R.layout.categories, 72);
    layoutIds.put(R.layout.category_articles, 73);
    layoutIds.put(R.layout.category_head, 74);
    // pelrofen_item through pelrofen_tab take 75 to 78, after category_head and before
    // city_dialog. bindLayouts51To100 uses the same four numbers for their tags, so the two places
    // agree even though this run is not sorted by name.
    layoutIds.put(R.layout.pelrofen_item, 75);
    layoutIds.put(R.layout.pelrofen_layout_main, 76);
    layoutIds.put(R.layout.pelrofen_main_item, 77);
    layoutIds.put(R.layout.pelrofen_tab, 78);
    layoutIds.put(R.layout.city_dialog, 79);
    layoutIds.put(R.layout.completed_contest_item, 80);
    layoutIds.put(R.layout.contact, 81);
    layoutIds.put(R.layout.content_horoscope_tab, 82);
    layoutIds.put(R.layout.custom_ad_view, 83);
    layoutIds.put(R.layout.discount_dialog, 84);
    layoutIds.put(R.layout.emoji_layout, 85);
    layoutIds.put(R.layout.event_privacy_dailog_layout, 86);
    layoutIds.put(R.layout.exit_bottom_features_pramote, 87);
    layoutIds.put(R.layout.exit_bottom_features_pramote_matrimony, 88);
    layoutIds.put(R.layout.festival_dailystatus_gridlayout, 89);
    layoutIds.put(R.layout.festival_musiclist_layout, 90);
    layoutIds.put(R.layout.festival_upcomingfestival_layout, 91);
    layoutIds.put(R.layout.festivals_layout, 92);
    layoutIds.put(R.layout.fragment__festivals, 93);
    layoutIds.put(R.layout.fragment_article, 94);
    layoutIds.put(R.layout.fragment_article_category_list, 95);
    layoutIds.put(R.layout.fragment_article_detail_fragement, 96);
    layoutIds.put(R.layout.fragment_ascendent_report, 97);
    layoutIds.put(R.layout.fragment_ashta_koot, 98);
    layoutIds.put(R.layout.fragment_bakthi_store, 99);
    // Index 100 still belongs to the second helper: (100 - 1) / 50 = 1 under integer division. The
    // 101 on the next line is the first value that gives offset 2.
    layoutIds.put(R.layout.fragment_basic_gem_suggestion, 100);
    layoutIds.put(R.layout.fragment_birth_details, 101);
    layoutIds.put(R.layout.fragment_calendar, 102);
    layoutIds.put(R.layout.fragment_checklists, 103);
    // fragment_pelrofen sits at 104, between fragment_checklists and fragment_choose_profiles.
    // Case 104 in bindLayouts101To150 checks its tag, so both must change together if either
    // moves.
    layoutIds.put(R.layout.fragment_pelrofen, 104);
    layoutIds.put(R.layout.fragment_choose_profiles, 105);
    layoutIds.put(R.layout.fragment_contasts, 106);
    layoutIds.put(R.layout.fragment_contest_winner, 107);
    layoutIds.put(R.layout.fragment_date_zoom, 108);
    layoutIds.put(R.layout.fragment_events, 109);
    layoutIds.put(R.layout.fragment_explore_social_events, 110);
    layoutIds.put(R.layout.fragment_festival_detail, 111);
    layoutIds.put(R.layout.fragment_festival_music_list_fragement, 112);
    layoutIds.put(R.layout.fragment_god_list, 113);
    layoutIds.put(R.layout.fragment_holiday, 114);
    layoutIds.put(R.layout.fragment_holidays, 115);
    layoutIds.put(R.layout.fragment_horoscope, 116);
    layoutIds.put(R.layout.fragment_kala_sarpa_dosha, 117);
    layoutIds.put(R.layout.fragment_dorrotec_dash_board, 118);
    layoutIds.put(R.layout.fragment_dorrotec_pdf_download, 119);
    layoutIds.put(R.layout.fragment_main, 120);
    layoutIds.put(R.layout.fragment_mangalika, 121);
    layoutIds.put(R.layout.fragment_mantra, 122);
    layoutIds.put(R.layout.fragment_match_astro_details, 123);
    layoutIds.put(R.layout.fragment_match_dash_koot, 124);
    layoutIds.put(R.layout.fragment_match_details, 125);
    layoutIds.put(R.layout.fragment_match_making, 126);
    layoutIds.put(R.layout.fragment_match_mangalik, 127);
    layoutIds.put(R.layout.fragment_match_percentage, 128);
    layoutIds.put(R.layout.fragment_match_profile, 129);
    layoutIds.put(R.layout.fragment_match_report, 130);
    layoutIds.put(R.layout.fragment_month_view, 131);
    layoutIds.put(R.layout.fragment_music_list__bhajan, 132);
    layoutIds.put(R.layout.fragment_notes, 133);
    layoutIds.put(R.layout.fragment_numeric_table, 134);
    layoutIds.put(R.layout.fragment_obstructions, 135);
    layoutIds.put(R.layout.fragment_panchang_sub, 136);
    layoutIds.put(R.layout.fragment_panchangam, 137);
    layoutIds.put(R.layout.fragment_papa_samayam, 138);
    layoutIds.put(R.layout.fragment_participants, 139);
    layoutIds.put(R.layout.fragment_partner_report, 140);
    layoutIds.put(R.layout.fragment_pitra_dosha, 141);
    layoutIds.put(R.layout.fragment_player_controller, 142);
    layoutIds.put(R.layout.fragment_playlist_item, 143);
    layoutIds.put(R.layout.fragment_pooja_suggestion, 144);
    layoutIds.put(R.layout.fragment_profile, 145);
    layoutIds.put(R.layout.fragment_profile_selection, 146);
    layoutIds.put(R.layout.fragment_rudraksha_suggestion, 147);
    layoutIds.put(R.layout.fragment_sadhesati_current_status, 148);
    layoutIds.put(R.layout.fragment_sadhesati_life_details, 149);
    // 150 closes the third group: (150 - 1) / 50 = 2. The following 151 gives 3 and is handled by
    // bindLayouts151To200.
    layoutIds.put(R.layout.fragment_sadhesati_remedis, 150);
    layoutIds.put(R.layout.fragment_shub_muhuruth, 151);
    layoutIds.put(R.layout.fragment_simple_report, 152);
    layoutIds.put(R.layout.fragment_single_week_view, 153);
    layoutIds.put(R.layout.fragment_video_player, 154);
    layoutIds.put(R.layout.fragment_week_view, 155);
    layoutIds.put(R.layout.fragment_youtube_playlist, 156);
    layoutIds.put(R.layout.god_list_grid_item, 157);
    layoutIds.put(R.layout.grid_native_ad_layout, 158);
    layoutIds.put(R.layout.help_dialog, 159);
    layoutIds.put(R.layout.holiday_card_layout, 160);
    layoutIds.put(R.layout.home_activity, 161);
    layoutIds.put(R.layout.horoscope_layout_main, 162);
    layoutIds.put(R.layout.horoscope_radiobutton_layout, 163);
    layoutIds.put(R.layout.item_attach, 164);
    layoutIds.put(R.layout.item_check_list, 165);
    layoutIds.put(R.layout.item_checklist_home, 166);
    layoutIds.put(R.layout.item_checklist_item, 167);
    layoutIds.put(R.layout.item_city_selection, 168);
    layoutIds.put(R.layout.item_entity_grid_popup, 169);
    layoutIds.put(R.layout.item_event_home, 170);
    layoutIds.put(R.layout.item_explore_events, 171);
    layoutIds.put(R.layout.item_explore_events_filter, 172);
    layoutIds.put(R.layout.item_explore_featured_event_main, 173);
    layoutIds.put(R.layout.item_explore_social_event_post, 174);
    layoutIds.put(R.layout.item_explore_top, 175);
    layoutIds.put(R.layout.item_explore_upcoming_event, 176);
    layoutIds.put(R.layout.item_featured_event_listing, 177);
    layoutIds.put(R.layout.item_featured_events, 178);
    layoutIds.put(R.layout.item_follow_profile, 179);
    layoutIds.put(R.layout.item_holiday_home, 180);
    layoutIds.put(R.layout.item_home_e_n_c_h, 181);
    layoutIds.put(R.layout.item_home_social_event_create, 182);
    layoutIds.put(R.layout.item_home_social_event_explore, 183);
    layoutIds.put(R.layout.item_label, 184);
    layoutIds.put(R.layout.item_need_help_menu, 185);
    layoutIds.put(R.layout.item_newly_added_articles, 186);
    layoutIds.put(R.layout.item_notes_home, 187);
    layoutIds.put(R.layout.item_participants, 188);
    layoutIds.put(R.layout.item_pdf_download, 189);
    layoutIds.put(R.layout.item_profile_social_event_listing, 190);
    layoutIds.put(R.layout.item_profile_suggested_accounts, 191);
    layoutIds.put(R.layout.item_profile_suggested_people, 192);
    layoutIds.put(R.layout.item_profileview_events, 193);
    layoutIds.put(R.layout.item_profileview_profile_data, 194);
    layoutIds.put(R.layout.item_search_user, 195);
    layoutIds.put(R.layout.item_social_event_listing, 196);
    // dorrotec_head takes 197 among the item_ and layout_ names. Case 197 in bindLayouts151To200
    // checks its tag, so giving this entry a new index means moving that case as well.
    layoutIds.put(R.layout.dorrotec_head, 197);
    layoutIds.put(R.layout.layout_banner_slider, 198);
    layoutIds.put(R.layout.layout_date_zoom, 199);
    // 200 is the last index with offset 3: 199 / 50 = 3. The next line's 201 starts the final
    // helper, bindLayouts201To248.
    layoutIds.put(R.layout.layout_explore_featured_events, 200);
    layoutIds.put(R.layout.layout_explore_upcoming_events, 201);
    layoutIds.put(R.layout.layout_progress_bar, 202);
    layoutIds.put(R.layout.layout_toolbar, 203);
    layoutIds.put(R.layout.ly_item_social_event_basic, 204);
    layoutIds.put(R.layout.ly_social_event_detail_item, 205);
    layoutIds.put(R.layout.main_content_layout, 206);
    layoutIds.put(R.layout.main_fatures_layout, 207);
    layoutIds.put(R.layout.main_head, 208);
    layoutIds.put(R.layout.mantra_item_layout, 209);
    layoutIds.put(R.layout.mantra_list_item, 210);
    layoutIds.put(R.layout.muhurath_tool_bar_layout, 211);
    layoutIds.put(R.layout.music_god_list_layout_main, 212);
    layoutIds.put(R.layout.nam_custom_tab_layout, 213);
    layoutIds.put(R.layout.nav_header_main, 214);
    layoutIds.put(R.layout.newly_added_articles_main, 215);
    layoutIds.put(R.layout.numerology_color_layout, 216);
    layoutIds.put(R.layout.panchang_layout_main, 217);
    layoutIds.put(R.layout.panchang_share_bottom_sheet, 218);
    layoutIds.put(R.layout.panchang_slider_item, 219);
    layoutIds.put(R.layout.panchang_slider_item2, 220);
    layoutIds.put(R.layout.panchang_slider_item3, 221);
    layoutIds.put(R.layout.panchang_sub_recycle_item, 222);
    layoutIds.put(R.layout.panchang_sub_recycle_item_sub, 223);
    layoutIds.put(R.layout.papasyam, 224);
    layoutIds.put(R.layout.participant_item, 225);
    layoutIds.put(R.layout.place_search_item, 226);
    layoutIds.put(R.layout.playlist_card, 227);
    layoutIds.put(R.layout.playlist_item_card, 228);
    layoutIds.put(R.layout.playlist_top_card, 229);
    layoutIds.put(R.layout.pooja_suggestion, 230);
    layoutIds.put(R.layout.privacy_dailog_layout, 231);
    layoutIds.put(R.layout.profile_layout_events, 232);
    layoutIds.put(R.layout.profile_layout_user_info, 233);
    layoutIds.put(R.layout.profile_search_item, 234);
    layoutIds.put(R.layout.profile_search_item2, 235);
    layoutIds.put(R.layout.profile_search_item3, 236);
    layoutIds.put(R.layout.related_article_layout, 237);
    layoutIds.put(R.layout.running_contest_item, 238);
    layoutIds.put(R.layout.rv_rating_feedback, 239);
    layoutIds.put(R.layout.selection_fragment, 240);
    layoutIds.put(R.layout.share_grid_item, 241);
    layoutIds.put(R.layout.shub_item_layout, 242);
    layoutIds.put(R.layout.shub_item_new_layout, 243);
    layoutIds.put(R.layout.socail_category_item, 244);
    layoutIds.put(R.layout.upcoming_contest_item, 245);
    layoutIds.put(R.layout.weather_hour_item, 246);
    layoutIds.put(R.layout.week_grid_item_layout, 247);
    layoutIds.put(R.layout.winner_item, 248);
    // For this last entry, (249 - 1) / 50 = 4, so it reaches bindLayouts201To248 and case 249
    // there. A new entry at 250 would also reach that helper but find no case there and return
    // null. An entry at 251 gives offset 5, which getDataBinder's switch has no case for.
    layoutIds.put(R.layout.layout_empty_state, 249);
  }

  /**
   * Handles local indices 1 to 50. Each case compares the view tag with the single string that
   * layout's root is expected to carry. On a match it constructs the binding from the component
   * and view; otherwise it throws IllegalArgumentException naming the layout and the tag received.
   * No case returns null or falls through, which is why no case needs a break.
   */
  private final ViewDataBinding bindLayouts1To50(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  1: {
        // equals is called on the string literal, not on the tag. A tag that is not a String
        // therefore just fails the match and reaches the throw, instead of raising a
        // ClassCastException or NullPointerException.
        if ("layout/activity_about_profile_0".equals(tag)) {
          return new DoshaTabBinding(component, view);
        }
        // The concatenation prints the received tag through its toString. The message therefore
        // shows what the view actually carried, such as another layout's tag when a view was
        // passed with the wrong layout id.
        throw new IllegalArgumentException("The tag for activity_about_profile is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_about_rashi_0".equals(tag)) {
          return new ActivityAboutRashiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_rashi is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_about_you_pre_buy_0".equals(tag)) {
          return new DorrotecFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_you_pre_buy is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_add_profile_0".equals(tag)) {
          // "layout/activity_add_profile_0" and case 5's
          // "layout/activity_add_profile_know_about_0" begin alike, but only whole-string equality
          // is tested, so neither layout's root can pass the other's check.
          return new CategoryDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_profile is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_add_profile_know_about_0".equals(tag)) {
          return new BirthDetailsFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_profile_know_about is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_bharath_calendar_shop_0".equals(tag)) {
          // The binding class in this case is written with its package qualifier because no import
          // covers it. It is still constructed from the same component and view pair as the
          // imported classes.
          return new qb.WebPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bharath_calendar_shop is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_bharath_shop_0".equals(tag)) {
          return new GridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bharath_shop is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_city_selection_0".equals(tag)) {
          return new LocationFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_selection is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_contacts_list_0".equals(tag)) {
          return new ContactsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contacts_list is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_create_check_list_0".equals(tag)) {
          return new ActivityAddCheckListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_check_list is invalid. Received: " + tag);
      }
      case  11: {
        // Trace: layoutIds stores R.layout.activity_create_event as 11, and (11 - 1) / 50 = 0
        // routes it to this helper and this case. sKeys maps this same tag back to
        // R.layout.activity_create_event, so the two directions agree.
        if ("layout/activity_create_event_0".equals(tag)) {
          return new CreateEventActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_event is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_create_holiday_0".equals(tag)) {
          return new ReminderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_holiday is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_create_notes_0".equals(tag)) {
          return new ReminderBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_notes is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_create_social_event_0".equals(tag)) {
          return new ActivityCreateSocialEventBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_social_event is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_downloaded_pdfactivity_0".equals(tag)) {
          return new PdfDownloadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_downloaded_pdfactivity is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new EditProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_enlarge_status_0".equals(tag)) {
          return new StoriesActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enlarge_status is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_event_detail_0".equals(tag)) {
          // A root tagged "layout/activity_event_detail_0" gets this binding. The same string is
          // the sKeys key for R.layout.activity_event_detail, so getLayoutId on the tag, followed
          // by layoutIds on the returned id, leads back to index 18.
          return new SocialEventDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_detail is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_followers_0".equals(tag)) {
          return new ToolbarListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_followers is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_horoscope_dosha_0".equals(tag)) {
          return new DoshaTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_horoscope_dosha is invalid. Received: " + tag);
      }
      case  21: {
        // Suppose a root inflated from activity_horoscope_dosha (index 20) were passed with the
        // layout id of activity_horoscope_tab. Its tag "layout/activity_horoscope_dosha_0" would
        // fail this test, and the throw below would report that tag.
        if ("layout/activity_horoscope_tab_0".equals(tag)) {
          return new HoroscopeTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_horoscope_tab is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_invite_people_0".equals(tag)) {
          return new InviteContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_people is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_dorrotec_0".equals(tag)) {
          return new DorrotecDashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dorrotec is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_dorrotec_pdfpre_buy_0".equals(tag)) {
          return new BirthDetailsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dorrotec_pdfpre_buy is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_dorrotec_pdfsample_0".equals(tag)) {
          return new PdfViewerActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dorrotec_pdfsample is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_login_0".equals(tag)) {
          // The return type shows only ViewDataBinding. The concrete class chosen for this layout
          // is fixed by this line alone; layoutIds and sKeys record nothing about it, so changing
          // the class means editing only this case.
          return new OnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_mantra_0".equals(tag)) {
          return new ActivityMantraBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mantra is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_match_profile_0".equals(tag)) {
          return new CategoryDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_profile is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_numerology_0".equals(tag)) {
          return new NumerologyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_numerology is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_numerology_detail_0".equals(tag)) {
          return new NumerologyDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_numerology_detail is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_panchang_share_0".equals(tag)) {
          // activity_panchang_share at 31 and panchang_share_bottom_sheet at 218 are separate
          // layouts with separate tags and sit in different helpers. Both carry the word share,
          // but neither root can bind under the other's id.
          return new PanchangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_panchang_share is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_participants_list_0".equals(tag)) {
          return new AddListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_participants_list is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_pdfweb_view_0".equals(tag)) {
          return new WebDownloadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdfweb_view is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_personal_data_0".equals(tag)) {
          return new ReligionFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_data is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_phone_book_0".equals(tag)) {
          return new FollowersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_book is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_phone_login_0".equals(tag)) {
          return new PhoneOtpBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_place_search_0".equals(tag)) {
          return new SearchBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_place_search is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_profile_listing_0".equals(tag)) {
          return new CategorySearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_listing is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_profile_view_0".equals(tag)) {
          // activity_profile_view (39) and activity_profile_listing (38) build different classes.
          // After the index has chosen this case, the tag alone decides whether the constructor
          // runs, so a listing root passed with the view id throws here rather than getting the
          // wrong binding.
          return new ProfileBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_view is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_questionaire_0".equals(tag)) {
          return new ActivityQuestionaireBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questionaire is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_select_city_0".equals(tag)) {
          // activity_select_city here and activity_city_selection at 8 use the same words in a
          // different order. Their tags differ as whole strings, so each passes only its own case.
          return new CityNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_self_events_listing_0".equals(tag)) {
          return new InfoContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_events_listing is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new SettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_shop_0".equals(tag)) {
          return new HomeDashboardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
      }
      case  46: {
        // This tag differs from case 47's "layout/activity_social_category_listing_0" only by the
        // trailing "ing". Exact equality keeps the two apart, where a prefix test would accept a
        // listing root here.
        if ("layout/activity_social_category_list_0".equals(tag)) {
          return new UserContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_category_list is invalid. Received: " + tag);
      }
      case  47: {
        // Pairs with case 46. The index from layoutIds selects which of the two tags is expected,
        // and the tag must match that choice exactly.
        if ("layout/activity_social_category_listing_0".equals(tag)) {
          return new ContentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_category_listing is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_subsription_0".equals(tag)) {
          return new SubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subsription is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_suggested_accounts_0".equals(tag)) {
          return new ContentListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggested_accounts is invalid. Received: " + tag);
      }
      case  50: {
        // Last case of this helper. Index 51 never arrives here because getDataBinder computes
        // offset 1 for it.
        if ("layout/activity_suggestion_0".equals(tag)) {
          return new ActivitySuggestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
      }
    }
    // Every index routed here (1 to 50) has a case above. This return is therefore reached only if
    // layoutIds gains an index in this range without a matching case, and getDataBinder then
    // passes that null on as if the layout were unknown.
    return null;
  }

  /**
   * Handles local indices 51 to 100 with the same match-or-throw pattern as bindLayouts1To50.
   * getDataBinder calls it when (index - 1) / 50 equals 1.
   */
  private final ViewDataBinding bindLayouts51To100(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  51: {
        // First case of the group: (51 - 1) / 50 = 1.
        if ("layout/activity_translation_help_0".equals(tag)) {
          return new LanguageEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_translation_help is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_weather_0".equals(tag)) {
          return new WeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_youtube_player_0".equals(tag)) {
          return new ActivityYoutubePlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_youtube_player is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/ad_layout_0".equals(tag)) {
          // ad_layout is the first of several ad and affiliate layouts (54 to 57). Each has its
          // own tag string, so a root from one cannot bind under another's id even where the
          // layouts share a purpose.
          return new AdBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_layout is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/affiliate_article_layout_0".equals(tag)) {
          return new ThumbnailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for affiliate_article_layout is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/affiliate_latest_items_0".equals(tag)) {
          return new AdListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for affiliate_latest_items is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/affiliate_native_layout_0".equals(tag)) {
          return new NativeAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for affiliate_native_layout is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/article_categories_0".equals(tag)) {
          return new ThumbnailCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for article_categories is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/article_description_layout_0".equals(tag)) {
          return new ArticleDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for article_description_layout is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/bakthi_list_item_0".equals(tag)) {
          return new GodPercentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bakthi_list_item is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/bakthi_list_layout_main_0".equals(tag)) {
          return new ArticleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bakthi_list_layout_main is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/bakthi_list_top_deals_0".equals(tag)) {
          return new AdListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for bakthi_list_top_deals is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/bottom_nav_music_controller_0".equals(tag)) {
          return new BottomNavMusicControllerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_nav_music_controller is invalid. Received: " + tag);
      }
      case  64: {
        // calendar_fasting_layout (64) and calendar_tab_fest_layout (67) have similar names but
        // different tags and build different classes. The index from layoutIds decides which of
        // the two strings is expected.
        if ("layout/calendar_fasting_layout_0".equals(tag)) {
          return new FastingDaysBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_fasting_layout is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/calendar_holiday_layout_0".equals(tag)) {
          // calendar_holiday_layout here and calendar_tab_holidays_layout at 68 are distinct
          // entries. A holidays-tab root passed with this layout's id would fail this comparison
          // and throw.
          return new RecyclerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_holiday_layout is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/calendar_page_tab_layout_0".equals(tag)) {
          return new CalendarPageTabLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_page_tab_layout is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/calendar_tab_fest_layout_0".equals(tag)) {
          return new FastingDayItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_tab_fest_layout is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/calendar_tab_holidays_layout_0".equals(tag)) {
          return new FestivalDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_tab_holidays_layout is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/calendar_tool_bar_0".equals(tag)) {
          return new MonthHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_tool_bar is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/calender_grid_item_blank_0".equals(tag)) {
          return new AdContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for calender_grid_item_blank is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/calender_grid_item_layout_0".equals(tag)) {
          return new CalendarEventBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for calender_grid_item_layout is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/categories_0".equals(tag)) {
          return new CategoryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for categories is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/category_articles_0".equals(tag)) {
          return new ThumbnailCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_articles is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/category_head_0".equals(tag)) {
          return new CategoryDetailsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for category_head is invalid. Received: " + tag);
      }
      case  75: {
        // pelrofen_item at 75 comes between category_head and city_dialog both in layoutIds and in
        // this switch. The three places agree even though the run does not follow name order.
        if ("layout/pelrofen_item_0".equals(tag)) {
          return new ItemCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pelrofen_item is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/pelrofen_layout_main_0".equals(tag)) {
          return new PelrofenLayoutMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pelrofen_layout_main is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/pelrofen_main_item_0".equals(tag)) {
          return new PelrofenMainItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pelrofen_main_item is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/pelrofen_tab_0".equals(tag)) {
          // pelrofen_tab closes the 75 to 78 run. Its tag must keep the exact spelling used in
          // sKeys, because getLayoutId looks the same string up there.
          return new ActionTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pelrofen_tab is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/city_dialog_0".equals(tag)) {
          return new CityDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for city_dialog is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/completed_contest_item_0".equals(tag)) {
          return new ContestItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for completed_contest_item is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/contact_0".equals(tag)) {
          return new PictureItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for contact is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/content_horoscope_tab_0".equals(tag)) {
          return new MenuGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_horoscope_tab is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/custom_ad_view_0".equals(tag)) {
          return new AdItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_ad_view is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/discount_dialog_0".equals(tag)) {
          return new DiscountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for discount_dialog is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/emoji_layout_0".equals(tag)) {
          return new EmojiListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for emoji_layout is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/event_privacy_dailog_layout_0".equals(tag)) {
          return new PrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_privacy_dailog_layout is invalid. Received: " + tag);
      }
      case  87: {
        // The tag "layout/exit_bottom_features_pramote_0" is the start of case 88's layout name
        // plus the suffix. Whole-string equality stops a root from the matrimony variant from
        // passing here.
        if ("layout/exit_bottom_features_pramote_0".equals(tag)) {
          return new ExitDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exit_bottom_features_pramote is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/exit_bottom_features_pramote_matrimony_0".equals(tag)) {
          // The matrimony variant of the layout in case 87. The two indices 87 and 88 select
          // different expected strings and different binding classes.
          return new AcceptDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exit_bottom_features_pramote_matrimony is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/festival_dailystatus_gridlayout_0".equals(tag)) {
          return new FestivalDailystatusGridlayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for festival_dailystatus_gridlayout is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/festival_musiclist_layout_0".equals(tag)) {
          return new FestivalMusiclistLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for festival_musiclist_layout is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/festival_upcomingfestival_layout_0".equals(tag)) {
          return new FestivalUpcomingfestivalLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for festival_upcomingfestival_layout is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/festivals_layout_0".equals(tag)) {
          return new FestivalsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for festivals_layout is invalid. Received: " + tag);
      }
      case  93: {
        // The literal keeps the double underscore of fragment__festivals. A tag spelled with a
        // single underscore would not match and would throw, and the sKeys key has to keep the
        // same spelling.
        if ("layout/fragment__festivals_0".equals(tag)) {
          return new EmptyNetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment__festivals is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_article_0".equals(tag)) {
          // fragment_article (94), fragment_article_category_list (95) and
          // fragment_article_detail_fragement (96) share a prefix. Each case tests its own full
          // string, so the shortest name cannot claim the longer ones.
          return new HomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_article_category_list_0".equals(tag)) {
          return new EmptyListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_category_list is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fragment_article_detail_fragement_0".equals(tag)) {
          return new ActivityArticleDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_detail_fragement is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/fragment_ascendent_report_0".equals(tag)) {
          return new AscendantReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ascendent_report is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_ashta_koot_0".equals(tag)) {
          return new AshtakootDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ashta_koot is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_bakthi_store_0".equals(tag)) {
          return new BakthiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bakthi_store is invalid. Received: " + tag);
      }
      case  100: {
        // Last case of this helper: (100 - 1) / 50 = 1.
        if ("layout/fragment_basic_gem_suggestion_0".equals(tag)) {
          return new GemDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basic_gem_suggestion is invalid. Received: " + tag);
      }
    }
    // As in the first helper, every index from 51 to 100 has a case, so this null appears only if
    // the table and the switch fall out of step.
    return null;
  }

  /**
   * Handles local indices 101 to 150, chosen when (index - 1) / 50 equals 2. Like the other
   * helpers, it only constructs on an exact tag match and throws otherwise.
   */
  private final ViewDataBinding bindLayouts101To150(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  101: {
        // First case of the group: (101 - 1) / 50 = 2.
        if ("layout/fragment_birth_details_0".equals(tag)) {
          return new MatchBirthDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_birth_details is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_calendar_0".equals(tag)) {
          return new MonthViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_checklists_0".equals(tag)) {
          return new FragmentChecklistsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checklists is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_pelrofen_0".equals(tag)) {
          // fragment_pelrofen at 104 lies between the checklists and choose_profiles cases,
          // matching its position in layoutIds.
          return new FragmentPelrofenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pelrofen is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_choose_profiles_0".equals(tag)) {
          return new FragmentChooseProfilesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_profiles is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_contasts_0".equals(tag)) {
          return new FragmentContastsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contasts is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/fragment_contest_winner_0".equals(tag)) {
          return new ContestParticipantsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contest_winner is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fragment_date_zoom_0".equals(tag)) {
          // fragment_date_zoom (108) and layout_date_zoom (199) are separate layouts handled by
          // different helpers. Each tag is checked only in its own case.
          return new DayZoomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_zoom is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/fragment_events_0".equals(tag)) {
          return new NotesBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_events is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/fragment_explore_social_events_0".equals(tag)) {
          return new ExploreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore_social_events is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/fragment_festival_detail_0".equals(tag)) {
          return new ArticleDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_festival_detail is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/fragment_festival_music_list_fragement_0".equals(tag)) {
          return new MusicTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_festival_music_list_fragement is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_god_list_0".equals(tag)) {
          return new GodListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_god_list is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/fragment_holiday_0".equals(tag)) {
          // "layout/fragment_holiday_0" differs from case 115's "layout/fragment_holidays_0" by
          // one letter. The exact comparison keeps the plural layout's root out of this case.
          return new CalendarFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_holiday is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/fragment_holidays_0".equals(tag)) {
          // Pairs with case 114. The trailing s is the only difference, so both the layoutIds
          // entry and the literal must keep it.
          return new FragmentHolidaysBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_holidays is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/fragment_horoscope_0".equals(tag)) {
          return new FragmentHoroscopeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_horoscope is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/fragment_kala_sarpa_dosha_0".equals(tag)) {
          return new FragmentKalaSarpaDoshaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kala_sarpa_dosha is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_dorrotec_dash_board_0".equals(tag)) {
          return new ProfileMatchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dorrotec_dash_board is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/fragment_dorrotec_pdf_download_0".equals(tag)) {
          return new FragmentDorrotecPdfDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dorrotec_pdf_download is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new MainDrawerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/fragment_mangalika_0".equals(tag)) {
          return new MangalikBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mangalika is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/fragment_mantra_0".equals(tag)) {
          return new GodDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mantra is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/fragment_match_astro_details_0".equals(tag)) {
          // Another binding class written with its package qualifier because it is not imported.
          // It is constructed exactly like the others.
          return new qb.MatchAstroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_astro_details is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/fragment_match_dash_koot_0".equals(tag)) {
          return new KootDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_dash_koot is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/fragment_match_details_0".equals(tag)) {
          return new MatchDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_details is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/fragment_match_making_0".equals(tag)) {
          return new MatchMakingDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_making is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/fragment_match_mangalik_0".equals(tag)) {
          return new MangalikDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_mangalik is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/fragment_match_percentage_0".equals(tag)) {
          return new MatchPercentageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_percentage is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/fragment_match_profile_0".equals(tag)) {
          // fragment_match_profile (129) and activity_match_profile (28) end alike but have
          // different prefixes. They sit in different helpers and expect different strings.
          return new FragmentMatchProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_profile is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/fragment_match_report_0".equals(tag)) {
          return new FragmentMatchReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_report is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/fragment_month_view_0".equals(tag)) {
          return new CalendarPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_month_view is invalid. Received: " + tag);
      }
      case  132: {
        // The literal keeps the double underscore in fragment_music_list__bhajan, and the
        // layoutIds key and the sKeys key must keep it too, or the tag check throws.
        if ("layout/fragment_music_list__bhajan_0".equals(tag)) {
          return new FragmentMusicListBhajanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_list__bhajan is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/fragment_notes_0".equals(tag)) {
          return new NotesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notes is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/fragment_numeric_table_0".equals(tag)) {
          return new NumeroTableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_numeric_table is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/fragment_obstructions_0".equals(tag)) {
          return new MatchObstructionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_obstructions is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/fragment_panchang_sub_0".equals(tag)) {
          return new ContentListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_panchang_sub is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/fragment_panchangam_0".equals(tag)) {
          return new PanchangFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_panchangam is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/fragment_papa_samayam_0".equals(tag)) {
          return new PapaSamyamLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_papa_samayam is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/fragment_participants_0".equals(tag)) {
          // fragment_participants (139), activity_participants_list (32), item_participants (188)
          // and participant_item (225) are four distinct tags. Only the one matching this case's
          // index builds this class.
          return new ParticipantListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_participants is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/fragment_partner_report_0".equals(tag)) {
          return new PartnerDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partner_report is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/fragment_pitra_dosha_0".equals(tag)) {
          return new PitraDoshaBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pitra_dosha is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/fragment_player_controller_0".equals(tag)) {
          return new FragmentPlayerControllerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_controller is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/fragment_playlist_item_0".equals(tag)) {
          return new FragmentPlaylistItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist_item is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/fragment_pooja_suggestion_0".equals(tag)) {
          return new PoojaSuggestionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pooja_suggestion is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/fragment_profile_selection_0".equals(tag)) {
          return new SearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_selection is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/fragment_rudraksha_suggestion_0".equals(tag)) {
          return new RudhrakshaSuggestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rudraksha_suggestion is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/fragment_sadhesati_current_status_0".equals(tag)) {
          return new SadheSatiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sadhesati_current_status is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/fragment_sadhesati_life_details_0".equals(tag)) {
          return new SandeshtiDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sadhesati_life_details is invalid. Received: " + tag);
      }
      case  150: {
        // Last case of this helper: (150 - 1) / 50 = 2.
        if ("layout/fragment_sadhesati_remedis_0".equals(tag)) {
          return new SadhesatiSuggestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sadhesati_remedis is invalid. Received: " + tag);
      }
    }
    // Reachable only if an index from 101 to 150 were added to layoutIds without a case here.
    return null;
  }

  /**
   * Handles local indices 151 to 200, chosen when (index - 1) / 50 equals 3.
   */
  private final ViewDataBinding bindLayouts151To200(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  151: {
        // First case of the group: (151 - 1) / 50 = 3.
        if ("layout/fragment_shub_muhuruth_0".equals(tag)) {
          return new MuhurathBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shub_muhuruth is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_simple_report_0".equals(tag)) {
          return new DorrotecReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_report is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_single_week_view_0".equals(tag)) {
          return new CalendarFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_week_view is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_video_player_0".equals(tag)) {
          return new YouTubePlayerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_week_view_0".equals(tag)) {
          return new WeekViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_week_view is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_youtube_playlist_0".equals(tag)) {
          return new HomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_youtube_playlist is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/god_list_grid_item_0".equals(tag)) {
          return new GodItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for god_list_grid_item is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/grid_native_ad_layout_0".equals(tag)) {
          return new GridNativeAdLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_native_ad_layout is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/help_dialog_0".equals(tag)) {
          return new HelpMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for help_dialog is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/holiday_card_layout_0".equals(tag)) {
          return new ReminderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holiday_card_layout is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/home_activity_0".equals(tag)) {
          return new MainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/horoscope_layout_main_0".equals(tag)) {
          // Binding class named with its package qualifier, like cases 6, 123, 175 and 188. It is
          // constructed from the usual component and view.
          return new qb.HoroscopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for horoscope_layout_main is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/horoscope_radiobutton_layout_0".equals(tag)) {
          return new ClickButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for horoscope_radiobutton_layout is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/item_attach_0".equals(tag)) {
          return new EventAttachBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attach is invalid. Received: " + tag);
      }
      case  165: {
        // item_check_list (165), item_checklist_home (166) and item_checklist_item (167) differ by
        // an underscore and a suffix. Only whole-string equality tells them apart reliably.
        if ("layout/item_check_list_0".equals(tag)) {
          return new CheckListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_list is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/item_checklist_home_0".equals(tag)) {
          return new ItemCheckListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checklist_home is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_checklist_item_0".equals(tag)) {
          // Pairs with 165 and 166. Renaming any of these three layouts means updating its
          // layoutIds key, this literal and its sKeys key together.
          return new CheckListItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checklist_item is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_city_selection_0".equals(tag)) {
          return new LocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_selection is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/item_entity_grid_popup_0".equals(tag)) {
          return new EventItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entity_grid_popup is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/item_event_home_0".equals(tag)) {
          return new EventItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_home is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/item_explore_events_0".equals(tag)) {
          return new ItemExploreEventsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_events is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_explore_events_filter_0".equals(tag)) {
          return new DateFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_events_filter is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_explore_featured_event_main_0".equals(tag)) {
          return new UpcomingEventsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_featured_event_main is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/item_explore_social_event_post_0".equals(tag)) {
          return new ContainerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_social_event_post is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_explore_top_0".equals(tag)) {
          // Binding class named with its package qualifier. item_explore_top is one of seven
          // item_explore_ layouts (171 to 176) whose tags all begin alike.
          return new qb.LocationHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_top is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/item_explore_upcoming_event_0".equals(tag)) {
          return new RecyclerContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_upcoming_event is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_featured_event_listing_0".equals(tag)) {
          return new EventItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_featured_event_listing is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_featured_events_0".equals(tag)) {
          return new InfoListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_featured_events is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_follow_profile_0".equals(tag)) {
          return new ProfileItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_profile is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/item_holiday_home_0".equals(tag)) {
          return new HolidayItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_holiday_home is invalid. Received: " + tag);
      }
      case  181: {
        // The literal spells item_home_e_n_c_h with underscores between single letters. The layout
        // name must match character for character.
        if ("layout/item_home_e_n_c_h_0".equals(tag)) {
          return new OptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_e_n_c_h is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/item_home_social_event_create_0".equals(tag)) {
          return new CreateEventBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_social_event_create is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/item_home_social_event_explore_0".equals(tag)) {
          return new ContentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_social_event_explore is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_label_0".equals(tag)) {
          return new ItemLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/item_need_help_menu_0".equals(tag)) {
          return new CreateEventBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_need_help_menu is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_newly_added_articles_0".equals(tag)) {
          return new ArticleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_newly_added_articles is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/item_notes_home_0".equals(tag)) {
          return new NoteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notes_home is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/item_participants_0".equals(tag)) {
          // Binding class named with its package qualifier. This tag is for item_participants, not
          // participant_item at 225 or fragment_participants at 139.
          return new qb.AttendeeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_participants is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_pdf_download_0".equals(tag)) {
          return new AttachmentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pdf_download is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_profile_social_event_listing_0".equals(tag)) {
          return new EventCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_social_event_listing is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_profile_suggested_accounts_0".equals(tag)) {
          return new ViewAllListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_suggested_accounts is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_profile_suggested_people_0".equals(tag)) {
          return new UserCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_suggested_people is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_profileview_events_0".equals(tag)) {
          return new RecyclerContentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profileview_events is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_profileview_profile_data_0".equals(tag)) {
          return new ProfileFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profileview_profile_data is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_search_user_0".equals(tag)) {
          return new UserCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_social_event_listing_0".equals(tag)) {
          return new EventBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_event_listing is invalid. Received: " + tag);
      }
      case  197: {
        // dorrotec_head keeps index 197 among item_ and layout_ layouts, matching its line in
        // layoutIds.
        if ("layout/dorrotec_head_0".equals(tag)) {
          return new DorrotecHeadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dorrotec_head is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/layout_banner_slider_0".equals(tag)) {
          return new SliderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner_slider is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/layout_date_zoom_0".equals(tag)) {
          // layout_date_zoom here and fragment_date_zoom at 108 are separate roots with separate
          // bindings.
          return new HomeFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_date_zoom is invalid. Received: " + tag);
      }
      case  200: {
        // Last case of this helper: (200 - 1) / 50 = 3.
        if ("layout/layout_explore_featured_events_0".equals(tag)) {
          return new EventItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_explore_featured_events is invalid. Received: " + tag);
      }
    }
    // All indices 151 to 200 have a case, so this null appears only if the table gains an
    // uncovered index in this range.
    return null;
  }

  /**
   * Builds the binding for local ids 201..249, the last and shorter group. An index of 250 or more
   * would map to offset 4 yet hit no case here, and would return null.
   */
  private final ViewDataBinding bindLayouts201To248(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The last helper holds 49 cases, 201 to 249, because layoutIds stops at 249. The other
    // helpers hold 50 each.
    switch(localizedLayoutId) {
      case  201: {
        // First case of the group: (201 - 1) / 50 = 4.
        if ("layout/layout_explore_upcoming_events_0".equals(tag)) {
          return new AttendingEventBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_explore_upcoming_events is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/layout_progress_bar_0".equals(tag)) {
          return new ProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress_bar is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          // layout_toolbar (203) is distinct from calendar_tool_bar (69) and
          // muhurath_tool_bar_layout (211). Each toolbar layout passes only its own case.
          return new ToolbarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/ly_item_social_event_basic_0".equals(tag)) {
          return new EventFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_item_social_event_basic is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/ly_social_event_detail_item_0".equals(tag)) {
          return new EventDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_social_event_detail_item is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/main_content_layout_0".equals(tag)) {
          // main_content_layout (206), main_fatures_layout (207) and main_head (208) each have
          // their own tag. The spelling "fatures" in case 207 has to match the layout name as it
          // stands.
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_content_layout is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/main_fatures_layout_0".equals(tag)) {
          return new CalendarMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fatures_layout is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/main_head_0".equals(tag)) {
          return new HomeMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_head is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/mantra_item_layout_0".equals(tag)) {
          return new MusicPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mantra_item_layout is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/mantra_list_item_0".equals(tag)) {
          return new MantraListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mantra_list_item is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/muhurath_tool_bar_layout_0".equals(tag)) {
          return new MonthHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for muhurath_tool_bar_layout is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/music_god_list_layout_main_0".equals(tag)) {
          return new GodListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for music_god_list_layout_main is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/nam_custom_tab_layout_0".equals(tag)) {
          return new TabItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nam_custom_tab_layout is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new NavMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/newly_added_articles_main_0".equals(tag)) {
          return new ArticlesSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for newly_added_articles_main is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/numerology_color_layout_0".equals(tag)) {
          return new ColorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for numerology_color_layout is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/panchang_layout_main_0".equals(tag)) {
          return new PanchangDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for panchang_layout_main is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/panchang_share_bottom_sheet_0".equals(tag)) {
          return new ShareSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for panchang_share_bottom_sheet is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/panchang_slider_item_0".equals(tag)) {
          // panchang_slider_item (219), item2 (220) and item3 (221) differ only by the digit
          // before "_0". Each case accepts exactly one of them.
          return new PanchangShareBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for panchang_slider_item is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/panchang_slider_item2_0".equals(tag)) {
          // Second of the three slider tags. The digit 2 sits before the "_0" suffix, so the tag
          // is "layout/panchang_slider_item2_0".
          return new PanchangShareBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for panchang_slider_item2 is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/panchang_slider_item3_0".equals(tag)) {
          // Third slider tag. A root of slider item 2 passed with this index would fail here and
          // throw.
          return new PanchangShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for panchang_slider_item3 is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/panchang_sub_recycle_item_0".equals(tag)) {
          // panchang_sub_recycle_item (222) is a prefix of panchang_sub_recycle_item_sub (223).
          // Exact equality keeps the longer name's root out of this case.
          return new PanchangValuesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for panchang_sub_recycle_item is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/panchang_sub_recycle_item_sub_0".equals(tag)) {
          // Pairs with 222. This layout's tag adds "_sub" before the "_0" suffix.
          return new PanchangSubRecycleItemSubBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for panchang_sub_recycle_item_sub is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/papasyam_0".equals(tag)) {
          return new DorrotecPlanetsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for papasyam is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/participant_item_0".equals(tag)) {
          return new ParticipantBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for participant_item is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/place_search_item_0".equals(tag)) {
          return new PlaceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for place_search_item is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/playlist_card_0".equals(tag)) {
          return new EpisodeCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for playlist_card is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/playlist_item_card_0".equals(tag)) {
          return new VideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for playlist_item_card is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/playlist_top_card_0".equals(tag)) {
          return new ThumbnailItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for playlist_top_card is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/pooja_suggestion_0".equals(tag)) {
          return new SuggestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pooja_suggestion is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/privacy_dailog_layout_0".equals(tag)) {
          return new InviteDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for privacy_dailog_layout is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/profile_layout_events_0".equals(tag)) {
          return new ContestListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_layout_events is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/profile_layout_user_info_0".equals(tag)) {
          return new ProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_layout_user_info is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/profile_search_item_0".equals(tag)) {
          // profile_search_item (234), item2 (235) and item3 (236) follow the same digit-suffix
          // pattern as the panchang slider items. Each binds a different class.
          return new ProfileCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_search_item is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/profile_search_item2_0".equals(tag)) {
          // Second of the three profile_search_item tags. Its index and literal must stay paired
          // with the layoutIds and sKeys entries for profile_search_item2.
          return new DorrotecProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_search_item2 is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/profile_search_item3_0".equals(tag)) {
          // Third profile_search_item tag, with the digit 3 placed before "_0".
          return new ProfileItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_search_item3 is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/related_article_layout_0".equals(tag)) {
          return new ThumbnailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for related_article_layout is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/running_contest_item_0".equals(tag)) {
          return new ContestDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for running_contest_item is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/rv_rating_feedback_0".equals(tag)) {
          return new ProfileItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_rating_feedback is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/selection_fragment_0".equals(tag)) {
          return new PermissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for selection_fragment is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/share_grid_item_0".equals(tag)) {
          return new ProfileItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for share_grid_item is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/shub_item_layout_0".equals(tag)) {
          // shub_item_layout (242) and shub_item_new_layout (243) differ by a middle word. Each
          // case accepts only its own string.
          return new ShubMuhurathBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shub_item_layout is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/shub_item_new_layout_0".equals(tag)) {
          // Pairs with 242 and builds a different class from it.
          return new ShubMuhurathBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for shub_item_new_layout is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/socail_category_item_0".equals(tag)) {
          return new ThumbnailChoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for socail_category_item is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/upcoming_contest_item_0".equals(tag)) {
          return new ContestDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for upcoming_contest_item is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/weather_hour_item_0".equals(tag)) {
          return new WeatherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weather_hour_item is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/week_grid_item_layout_0".equals(tag)) {
          return new DayItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for week_grid_item_layout is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/winner_item_0".equals(tag)) {
          // winner_item is the last name in the table's alphabetical run. layout_empty_state
          // follows it at 249.
          return new ParticipantBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for winner_item is invalid. Received: " + tag);
      }
      case  249: {
        // layout_empty_state is placed after winner_item with index 249, out of name order. This
        // case number and its layoutIds entry agree, which is all the dispatch needs: (249 - 1) /
        // 50 = 4.
        if ("layout/layout_empty_state_0".equals(tag)) {
          return new EmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_state is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 201..249.
    return null;
  }

  /**
   * Returns mappers for the other modules whose layouts are not in layoutIds. These layouts get 0
   * from layoutIds here and are left to those mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 13 equals the number of add calls below, so the list does not grow
    // while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // The data binding library's own base-adapters mapper is added first. The list order is simply
    // the order of these calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.androidsx.libraryrateme.DataBinderMapperImpl());
    result.add(new com.app.contest.DataBinderMapperImpl());
    result.add(new com.bharath.utils.DataBinderMapperImpl());
    result.add(new com.cesar.materialcomponents.DataBinderMapperImpl());
    result.add(new com.dana.socialevent.DataBinderMapperImpl());
    result.add(new com.example.youtube.DataBinderMapperImpl());
    result.add(new com.privolio.banner_lib.DataBinderMapperImpl());
    result.add(new com.qualetec.horoscope_lib.DataBinderMapperImpl());
    result.add(new com.promotion_lib.DataBinderMapperImpl());
    result.add(new com.lanmevo.mantra.DataBinderMapperImpl());
    result.add(new com.lanmevo.walkthrough.DataBinderMapperImpl());
    result.add(new com.wafflecopter.multicontactpicker.DataBinderMapperImpl());
    // A new list of new mapper instances is built on each call, so changing the returned list does
    // not affect what later calls return.
    return result;
  }

  /**
   * Maps an inflated layout resource to its binding. The resource id is first turned into a dense
   * local index from 1 to 249 via layoutIds. Ids not in that table read back as 0 from
   * SparseIntArray.get, so the method returns null and the caller may try the dependency mappers.
   * A known layout with no view tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so this takes about
    // log2(249), under 8, comparisons. A layout from a dependency module is absent and yields 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // The table holds only positive values, so this test separates this module's layouts from all
    // others. No tag is read for an unknown id.
    if(localizedLayoutId > 0) {
      // The root view's tag is what each case compares. It is read once here and passed to
      // whichever helper is chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails here, before any helper runs. The helpers
        // therefore never see a null tag, and their equals checks deal only with wrong values.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in groups of 50 per helper method
      int offset = (localizedLayoutId - 1) / 50;
      // Offsets 0 to 4 cover indices 1 to 250. Any larger offset has no case and falls through to
      // the final return null.
      switch(offset) {
        case  0: {
          // Indices 1 to 50; for example, 27 gives (27 - 1) / 50 = 0.
          return bindLayouts1To50(component, view, localizedLayoutId, tag);
        }
        case  1: {
          // Indices 51 to 100; for example, 100 gives 99 / 50 = 1 under integer division.
          return bindLayouts51To100(component, view, localizedLayoutId, tag);
        }
        case  2: {
          // Indices 101 to 150; for example, 123 gives 122 / 50 = 2.
          return bindLayouts101To150(component, view, localizedLayoutId, tag);
        }
        case  3: {
          // Indices 151 to 200; for example, 200 gives 199 / 50 = 3.
          return bindLayouts151To200(component, view, localizedLayoutId, tag);
        }
        case  4: {
          // Indices 201 to 250 give offset 4, and the helper has cases up to 249.
          return bindLayouts201To248(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for ids that layoutIds does not hold, and for offsets with no case above. A null
    // here means this mapper builds no binding for the id.
    return null;
  }

  /**
   * Takes an array of root views. On every path that does not throw, it returns null. For a known
   * layout, its only effect is to require a tag on the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before the table is read, which also keeps view[0] below
    // within bounds.
    if(view == null || view.length == 0) {
      return null;
    }
    // Unknown ids skip the tag check entirely. Only layouts listed in layoutIds are held to the
    // tag rule here.
    if(layoutIds.get(layoutId) > 0) {
      // Only the first view's tag is examined. Views at index 1 onward are not read.
      final Object tag = view[0].getTag();
      if(tag == null) {
        // Same failure as the single-view overload: a known layout with an untagged first root
        // throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // A known layout with a tag and an unknown layout both end here. The caller gets null from
    // this overload whenever the exception above is not thrown.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource id. A result of 0 means the tag
   * is not one of this module's.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so such a call does not build the
    // holder class or its 249-entry map.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys runs InnerLayoutIdLookup's static initializer. The JVM runs it once,
    // and later calls read the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss gives null, which is returned as 0. A hit is unboxed to the int resource id:
    // "layout/activity_mantra_0" gives R.layout.activity_mantra, which layoutIds then maps to 27.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for every localId, so no name is resolved through this mapper for any binding
   * resource id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * A holder class: its static map is built only when sKeys is first read, which is the first
   * non-null getLayoutId call. Code that only binds views through getDataBinder never pays for
   * filling it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 249 becomes a 256-slot table. With the default 0.75 load factor the
     * resize threshold is 192, so adding all 249 entries causes one resize to 512 during
     * initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(249);

    static {
    // Each key is exactly the literal that the matching switch case tests; here, case 1. Each
    // value is the resource id, not the local index, so getLayoutId results still pass through
    // layoutIds before dispatch.
    sKeys.put("layout/activity_about_profile_0", R.layout.activity_about_profile);
    // Keys are unique strings. A repeated key would replace the earlier value and leave one
    // layout's tag unresolvable.
    sKeys.put("layout/activity_about_rashi_0", R.layout.activity_about_rashi);
    sKeys.put("layout/activity_about_you_pre_buy_0", R.layout.activity_about_you_pre_buy);
    sKeys.put("layout/activity_add_profile_0", R.layout.activity_add_profile);
    sKeys.put("layout/activity_add_profile_know_about_0", R.layout.activity_add_profile_know_about);
    sKeys.put("layout/activity_bharath_calendar_shop_0", R.layout.activity_bharath_calendar_shop);
    sKeys.put("layout/activity_bharath_shop_0", R.layout.activity_bharath_shop);
    sKeys.put("layout/activity_city_selection_0", R.layout.activity_city_selection);
    sKeys.put("layout/activity_contacts_list_0", R.layout.activity_contacts_list);
    sKeys.put("layout/activity_create_check_list_0", R.layout.activity_create_check_list);
    sKeys.put("layout/activity_create_event_0", R.layout.activity_create_event);
    sKeys.put("layout/activity_create_holiday_0", R.layout.activity_create_holiday);
    sKeys.put("layout/activity_create_notes_0", R.layout.activity_create_notes);
    sKeys.put("layout/activity_create_social_event_0", R.layout.activity_create_social_event);
    sKeys.put("layout/activity_downloaded_pdfactivity_0", R.layout.activity_downloaded_pdfactivity);
    sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
    sKeys.put("layout/activity_enlarge_status_0", R.layout.activity_enlarge_status);
    sKeys.put("layout/activity_event_detail_0", R.layout.activity_event_detail);
    sKeys.put("layout/activity_followers_0", R.layout.activity_followers);
    sKeys.put("layout/activity_horoscope_dosha_0", R.layout.activity_horoscope_dosha);
    sKeys.put("layout/activity_horoscope_tab_0", R.layout.activity_horoscope_tab);
    sKeys.put("layout/activity_invite_people_0", R.layout.activity_invite_people);
    // The dorrotec tags keep the same spelling as in cases 23 to 25. A mismatch in either place
    // would make getLayoutId and getDataBinder disagree about the same layout.
    sKeys.put("layout/activity_dorrotec_0", R.layout.activity_dorrotec);
    sKeys.put("layout/activity_dorrotec_pdfpre_buy_0", R.layout.activity_dorrotec_pdfpre_buy);
    sKeys.put("layout/activity_dorrotec_pdfsample_0", R.layout.activity_dorrotec_pdfsample);
    sKeys.put("layout/activity_login_0", R.layout.activity_login);
    sKeys.put("layout/activity_mantra_0", R.layout.activity_mantra);
    sKeys.put("layout/activity_match_profile_0", R.layout.activity_match_profile);
    sKeys.put("layout/activity_numerology_0", R.layout.activity_numerology);
    sKeys.put("layout/activity_numerology_detail_0", R.layout.activity_numerology_detail);
    sKeys.put("layout/activity_panchang_share_0", R.layout.activity_panchang_share);
    sKeys.put("layout/activity_participants_list_0", R.layout.activity_participants_list);
    sKeys.put("layout/activity_pdfweb_view_0", R.layout.activity_pdfweb_view);
    sKeys.put("layout/activity_personal_data_0", R.layout.activity_personal_data);
    sKeys.put("layout/activity_phone_book_0", R.layout.activity_phone_book);
    sKeys.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
    sKeys.put("layout/activity_place_search_0", R.layout.activity_place_search);
    sKeys.put("layout/activity_profile_listing_0", R.layout.activity_profile_listing);
    sKeys.put("layout/activity_profile_view_0", R.layout.activity_profile_view);
    sKeys.put("layout/activity_questionaire_0", R.layout.activity_questionaire);
    sKeys.put("layout/activity_search_0", R.layout.activity_search);
    sKeys.put("layout/activity_select_city_0", R.layout.activity_select_city);
    sKeys.put("layout/activity_self_events_listing_0", R.layout.activity_self_events_listing);
    sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
    sKeys.put("layout/activity_shop_0", R.layout.activity_shop);
    sKeys.put("layout/activity_social_category_list_0", R.layout.activity_social_category_list);
    sKeys.put("layout/activity_social_category_listing_0", R.layout.activity_social_category_listing);
    sKeys.put("layout/activity_subsription_0", R.layout.activity_subsription);
    sKeys.put("layout/activity_suggested_accounts_0", R.layout.activity_suggested_accounts);
    sKeys.put("layout/activity_suggestion_0", R.layout.activity_suggestion);
    sKeys.put("layout/activity_translation_help_0", R.layout.activity_translation_help);
    sKeys.put("layout/activity_weather_0", R.layout.activity_weather);
    sKeys.put("layout/activity_youtube_player_0", R.layout.activity_youtube_player);
    sKeys.put("layout/ad_layout_0", R.layout.ad_layout);
    sKeys.put("layout/affiliate_article_layout_0", R.layout.affiliate_article_layout);
    sKeys.put("layout/affiliate_latest_items_0", R.layout.affiliate_latest_items);
    sKeys.put("layout/affiliate_native_layout_0", R.layout.affiliate_native_layout);
    sKeys.put("layout/article_categories_0", R.layout.article_categories);
    sKeys.put("layout/article_description_layout_0", R.layout.article_description_layout);
    sKeys.put("layout/bakthi_list_item_0", R.layout.bakthi_list_item);
    sKeys.put("layout/bakthi_list_layout_main_0", R.layout.bakthi_list_layout_main);
    sKeys.put("layout/bakthi_list_top_deals_0", R.layout.bakthi_list_top_deals);
    sKeys.put("layout/bottom_nav_music_controller_0", R.layout.bottom_nav_music_controller);
    sKeys.put("layout/calendar_fasting_layout_0", R.layout.calendar_fasting_layout);
    sKeys.put("layout/calendar_holiday_layout_0", R.layout.calendar_holiday_layout);
    sKeys.put("layout/calendar_page_tab_layout_0", R.layout.calendar_page_tab_layout);
    sKeys.put("layout/calendar_tab_fest_layout_0", R.layout.calendar_tab_fest_layout);
    sKeys.put("layout/calendar_tab_holidays_layout_0", R.layout.calendar_tab_holidays_layout);
    sKeys.put("layout/calendar_tool_bar_0", R.layout.calendar_tool_bar);
    sKeys.put("layout/calender_grid_item_blank_0", R.layout.calender_grid_item_blank);
    sKeys.put("layout/calender_grid_item_layout_0", R.layout.calender_grid_item_layout);
    sKeys.put("layout/categories_0", R.layout.categories);
    sKeys.put("layout/category_articles_0", R.layout.category_articles);
    sKeys.put("layout/category_head_0", R.layout.category_head);
    sKeys.put("layout/pelrofen_item_0", R.layout.pelrofen_item);
    sKeys.put("layout/pelrofen_layout_main_0", R.layout.pelrofen_layout_main);
    sKeys.put("layout/pelrofen_main_item_0", R.layout.pelrofen_main_item);
    sKeys.put("layout/pelrofen_tab_0", R.layout.pelrofen_tab);
    sKeys.put("layout/city_dialog_0", R.layout.city_dialog);
    sKeys.put("layout/completed_contest_item_0", R.layout.completed_contest_item);
    sKeys.put("layout/contact_0", R.layout.contact);
    sKeys.put("layout/content_horoscope_tab_0", R.layout.content_horoscope_tab);
    sKeys.put("layout/custom_ad_view_0", R.layout.custom_ad_view);
    sKeys.put("layout/discount_dialog_0", R.layout.discount_dialog);
    sKeys.put("layout/emoji_layout_0", R.layout.emoji_layout);
    sKeys.put("layout/event_privacy_dailog_layout_0", R.layout.event_privacy_dailog_layout);
    sKeys.put("layout/exit_bottom_features_pramote_0", R.layout.exit_bottom_features_pramote);
    sKeys.put("layout/exit_bottom_features_pramote_matrimony_0", R.layout.exit_bottom_features_pramote_matrimony);
    sKeys.put("layout/festival_dailystatus_gridlayout_0", R.layout.festival_dailystatus_gridlayout);
    sKeys.put("layout/festival_musiclist_layout_0", R.layout.festival_musiclist_layout);
    sKeys.put("layout/festival_upcomingfestival_layout_0", R.layout.festival_upcomingfestival_layout);
    sKeys.put("layout/festivals_layout_0", R.layout.festivals_layout);
    // The key keeps the double underscore, matching case 93's literal and the resource name
    // R.layout.fragment__festivals.
    sKeys.put("layout/fragment__festivals_0", R.layout.fragment__festivals);
    sKeys.put("layout/fragment_article_0", R.layout.fragment_article);
    sKeys.put("layout/fragment_article_category_list_0", R.layout.fragment_article_category_list);
    sKeys.put("layout/fragment_article_detail_fragement_0", R.layout.fragment_article_detail_fragement);
    sKeys.put("layout/fragment_ascendent_report_0", R.layout.fragment_ascendent_report);
    sKeys.put("layout/fragment_ashta_koot_0", R.layout.fragment_ashta_koot);
    sKeys.put("layout/fragment_bakthi_store_0", R.layout.fragment_bakthi_store);
    sKeys.put("layout/fragment_basic_gem_suggestion_0", R.layout.fragment_basic_gem_suggestion);
    sKeys.put("layout/fragment_birth_details_0", R.layout.fragment_birth_details);
    sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
    sKeys.put("layout/fragment_checklists_0", R.layout.fragment_checklists);
    sKeys.put("layout/fragment_pelrofen_0", R.layout.fragment_pelrofen);
    sKeys.put("layout/fragment_choose_profiles_0", R.layout.fragment_choose_profiles);
    sKeys.put("layout/fragment_contasts_0", R.layout.fragment_contasts);
    sKeys.put("layout/fragment_contest_winner_0", R.layout.fragment_contest_winner);
    sKeys.put("layout/fragment_date_zoom_0", R.layout.fragment_date_zoom);
    sKeys.put("layout/fragment_events_0", R.layout.fragment_events);
    sKeys.put("layout/fragment_explore_social_events_0", R.layout.fragment_explore_social_events);
    sKeys.put("layout/fragment_festival_detail_0", R.layout.fragment_festival_detail);
    sKeys.put("layout/fragment_festival_music_list_fragement_0", R.layout.fragment_festival_music_list_fragement);
    sKeys.put("layout/fragment_god_list_0", R.layout.fragment_god_list);
    sKeys.put("layout/fragment_holiday_0", R.layout.fragment_holiday);
    sKeys.put("layout/fragment_holidays_0", R.layout.fragment_holidays);
    sKeys.put("layout/fragment_horoscope_0", R.layout.fragment_horoscope);
    sKeys.put("layout/fragment_kala_sarpa_dosha_0", R.layout.fragment_kala_sarpa_dosha);
    sKeys.put("layout/fragment_dorrotec_dash_board_0", R.layout.fragment_dorrotec_dash_board);
    sKeys.put("layout/fragment_dorrotec_pdf_download_0", R.layout.fragment_dorrotec_pdf_download);
    sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
    sKeys.put("layout/fragment_mangalika_0", R.layout.fragment_mangalika);
    sKeys.put("layout/fragment_mantra_0", R.layout.fragment_mantra);
    sKeys.put("layout/fragment_match_astro_details_0", R.layout.fragment_match_astro_details);
    sKeys.put("layout/fragment_match_dash_koot_0", R.layout.fragment_match_dash_koot);
    sKeys.put("layout/fragment_match_details_0", R.layout.fragment_match_details);
    sKeys.put("layout/fragment_match_making_0", R.layout.fragment_match_making);
    sKeys.put("layout/fragment_match_mangalik_0", R.layout.fragment_match_mangalik);
    sKeys.put("layout/fragment_match_percentage_0", R.layout.fragment_match_percentage);
    sKeys.put("layout/fragment_match_profile_0", R.layout.fragment_match_profile);
    sKeys.put("layout/fragment_match_report_0", R.layout.fragment_match_report);
    sKeys.put("layout/fragment_month_view_0", R.layout.fragment_month_view);
    // Double underscore again, as in case 132. The key, the resource name and the literal must be
    // spelled identically.
    sKeys.put("layout/fragment_music_list__bhajan_0", R.layout.fragment_music_list__bhajan);
    sKeys.put("layout/fragment_notes_0", R.layout.fragment_notes);
    sKeys.put("layout/fragment_numeric_table_0", R.layout.fragment_numeric_table);
    sKeys.put("layout/fragment_obstructions_0", R.layout.fragment_obstructions);
    sKeys.put("layout/fragment_panchang_sub_0", R.layout.fragment_panchang_sub);
    sKeys.put("layout/fragment_panchangam_0", R.layout.fragment_panchangam);
    sKeys.put("layout/fragment_papa_samayam_0", R.layout.fragment_papa_samayam);
    sKeys.put("layout/fragment_participants_0", R.layout.fragment_participants);
    sKeys.put("layout/fragment_partner_report_0", R.layout.fragment_partner_report);
    sKeys.put("layout/fragment_pitra_dosha_0", R.layout.fragment_pitra_dosha);
    sKeys.put("layout/fragment_player_controller_0", R.layout.fragment_player_controller);
    sKeys.put("layout/fragment_playlist_item_0", R.layout.fragment_playlist_item);
    sKeys.put("layout/fragment_pooja_suggestion_0", R.layout.fragment_pooja_suggestion);
    sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
    sKeys.put("layout/fragment_profile_selection_0", R.layout.fragment_profile_selection);
    sKeys.put("layout/fragment_rudraksha_suggestion_0", R.layout.fragment_rudraksha_suggestion);
    sKeys.put("layout/fragment_sadhesati_current_status_0", R.layout.fragment_sadhesati_current_status);
    sKeys.put("layout/fragment_sadhesati_life_details_0", R.layout.fragment_sadhesati_life_details);
    sKeys.put("layout/fragment_sadhesati_remedis_0", R.layout.fragment_sadhesati_remedis);
    sKeys.put("layout/fragment_shub_muhuruth_0", R.layout.fragment_shub_muhuruth);
    sKeys.put("layout/fragment_simple_report_0", R.layout.fragment_simple_report);
    sKeys.put("layout/fragment_single_week_view_0", R.layout.fragment_single_week_view);
    sKeys.put("layout/fragment_video_player_0", R.layout.fragment_video_player);
    sKeys.put("layout/fragment_week_view_0", R.layout.fragment_week_view);
    sKeys.put("layout/fragment_youtube_playlist_0", R.layout.fragment_youtube_playlist);
    sKeys.put("layout/god_list_grid_item_0", R.layout.god_list_grid_item);
    sKeys.put("layout/grid_native_ad_layout_0", R.layout.grid_native_ad_layout);
    sKeys.put("layout/help_dialog_0", R.layout.help_dialog);
    sKeys.put("layout/holiday_card_layout_0", R.layout.holiday_card_layout);
    sKeys.put("layout/home_activity_0", R.layout.home_activity);
    sKeys.put("layout/horoscope_layout_main_0", R.layout.horoscope_layout_main);
    sKeys.put("layout/horoscope_radiobutton_layout_0", R.layout.horoscope_radiobutton_layout);
    sKeys.put("layout/item_attach_0", R.layout.item_attach);
    sKeys.put("layout/item_check_list_0", R.layout.item_check_list);
    sKeys.put("layout/item_checklist_home_0", R.layout.item_checklist_home);
    sKeys.put("layout/item_checklist_item_0", R.layout.item_checklist_item);
    sKeys.put("layout/item_city_selection_0", R.layout.item_city_selection);
    sKeys.put("layout/item_entity_grid_popup_0", R.layout.item_entity_grid_popup);
    sKeys.put("layout/item_event_home_0", R.layout.item_event_home);
    sKeys.put("layout/item_explore_events_0", R.layout.item_explore_events);
    sKeys.put("layout/item_explore_events_filter_0", R.layout.item_explore_events_filter);
    sKeys.put("layout/item_explore_featured_event_main_0", R.layout.item_explore_featured_event_main);
    sKeys.put("layout/item_explore_social_event_post_0", R.layout.item_explore_social_event_post);
    // item_explore_top maps to its resource id like the rest. Its binding class being written with
    // a package qualifier in case 175 does not affect this map.
    sKeys.put("layout/item_explore_top_0", R.layout.item_explore_top);
    sKeys.put("layout/item_explore_upcoming_event_0", R.layout.item_explore_upcoming_event);
    sKeys.put("layout/item_featured_event_listing_0", R.layout.item_featured_event_listing);
    sKeys.put("layout/item_featured_events_0", R.layout.item_featured_events);
    sKeys.put("layout/item_follow_profile_0", R.layout.item_follow_profile);
    sKeys.put("layout/item_holiday_home_0", R.layout.item_holiday_home);
    sKeys.put("layout/item_home_e_n_c_h_0", R.layout.item_home_e_n_c_h);
    sKeys.put("layout/item_home_social_event_create_0", R.layout.item_home_social_event_create);
    sKeys.put("layout/item_home_social_event_explore_0", R.layout.item_home_social_event_explore);
    sKeys.put("layout/item_label_0", R.layout.item_label);
    sKeys.put("layout/item_need_help_menu_0", R.layout.item_need_help_menu);
    sKeys.put("layout/item_newly_added_articles_0", R.layout.item_newly_added_articles);
    sKeys.put("layout/item_notes_home_0", R.layout.item_notes_home);
    sKeys.put("layout/item_participants_0", R.layout.item_participants);
    sKeys.put("layout/item_pdf_download_0", R.layout.item_pdf_download);
    sKeys.put("layout/item_profile_social_event_listing_0", R.layout.item_profile_social_event_listing);
    sKeys.put("layout/item_profile_suggested_accounts_0", R.layout.item_profile_suggested_accounts);
    sKeys.put("layout/item_profile_suggested_people_0", R.layout.item_profile_suggested_people);
    sKeys.put("layout/item_profileview_events_0", R.layout.item_profileview_events);
    sKeys.put("layout/item_profileview_profile_data_0", R.layout.item_profileview_profile_data);
    sKeys.put("layout/item_search_user_0", R.layout.item_search_user);
    sKeys.put("layout/item_social_event_listing_0", R.layout.item_social_event_listing);
    // dorrotec_head's key matches case 197. Its position in this block has no effect because
    // HashMap lookups ignore insertion order.
    sKeys.put("layout/dorrotec_head_0", R.layout.dorrotec_head);
    sKeys.put("layout/layout_banner_slider_0", R.layout.layout_banner_slider);
    sKeys.put("layout/layout_date_zoom_0", R.layout.layout_date_zoom);
    sKeys.put("layout/layout_explore_featured_events_0", R.layout.layout_explore_featured_events);
    sKeys.put("layout/layout_explore_upcoming_events_0", R.layout.layout_explore_upcoming_events);
    sKeys.put("layout/layout_progress_bar_0", R.layout.layout_progress_bar);
    sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
    sKeys.put("layout/ly_item_social_event_basic_0", R.layout.ly_item_social_event_basic);
    sKeys.put("layout/ly_social_event_detail_item_0", R.layout.ly_social_event_detail_item);
    sKeys.put("layout/main_content_layout_0", R.layout.main_content_layout);
    sKeys.put("layout/main_fatures_layout_0", R.layout.main_fatures_layout);
    sKeys.put("layout/main_head_0", R.layout.main_head);
    sKeys.put("layout/mantra_item_layout_0", R.layout.mantra_item_layout);
    sKeys.put("layout/mantra_list_item_0", R.layout.mantra_list_item);
    sKeys.put("layout/muhurath_tool_bar_layout_0", R.layout.muhurath_tool_bar_layout);
    sKeys.put("layout/music_god_list_layout_main_0", R.layout.music_god_list_layout_main);
    sKeys.put("layout/nam_custom_tab_layout_0", R.layout.nam_custom_tab_layout);
    sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
    sKeys.put("layout/newly_added_articles_main_0", R.layout.newly_added_articles_main);
    sKeys.put("layout/numerology_color_layout_0", R.layout.numerology_color_layout);
    sKeys.put("layout/panchang_layout_main_0", R.layout.panchang_layout_main);
    sKeys.put("layout/panchang_share_bottom_sheet_0", R.layout.panchang_share_bottom_sheet);
    sKeys.put("layout/panchang_slider_item_0", R.layout.panchang_slider_item);
    sKeys.put("layout/panchang_slider_item2_0", R.layout.panchang_slider_item2);
    sKeys.put("layout/panchang_slider_item3_0", R.layout.panchang_slider_item3);
    sKeys.put("layout/panchang_sub_recycle_item_0", R.layout.panchang_sub_recycle_item);
    sKeys.put("layout/panchang_sub_recycle_item_sub_0", R.layout.panchang_sub_recycle_item_sub);
    sKeys.put("layout/papasyam_0", R.layout.papasyam);
    sKeys.put("layout/participant_item_0", R.layout.participant_item);
    sKeys.put("layout/place_search_item_0", R.layout.place_search_item);
    sKeys.put("layout/playlist_card_0", R.layout.playlist_card);
    sKeys.put("layout/playlist_item_card_0", R.layout.playlist_item_card);
    sKeys.put("layout/playlist_top_card_0", R.layout.playlist_top_card);
    sKeys.put("layout/pooja_suggestion_0", R.layout.pooja_suggestion);
    sKeys.put("layout/privacy_dailog_layout_0", R.layout.privacy_dailog_layout);
    sKeys.put("layout/profile_layout_events_0", R.layout.profile_layout_events);
    sKeys.put("layout/profile_layout_user_info_0", R.layout.profile_layout_user_info);
    sKeys.put("layout/profile_search_item_0", R.layout.profile_search_item);
    sKeys.put("layout/profile_search_item2_0", R.layout.profile_search_item2);
    sKeys.put("layout/profile_search_item3_0", R.layout.profile_search_item3);
    sKeys.put("layout/related_article_layout_0", R.layout.related_article_layout);
    sKeys.put("layout/running_contest_item_0", R.layout.running_contest_item);
    sKeys.put("layout/rv_rating_feedback_0", R.layout.rv_rating_feedback);
    sKeys.put("layout/selection_fragment_0", R.layout.selection_fragment);
    sKeys.put("layout/share_grid_item_0", R.layout.share_grid_item);
    sKeys.put("layout/shub_item_layout_0", R.layout.shub_item_layout);
    sKeys.put("layout/shub_item_new_layout_0", R.layout.shub_item_new_layout);
    sKeys.put("layout/socail_category_item_0", R.layout.socail_category_item);
    sKeys.put("layout/upcoming_contest_item_0", R.layout.upcoming_contest_item);
    sKeys.put("layout/weather_hour_item_0", R.layout.weather_hour_item);
    sKeys.put("layout/week_grid_item_layout_0", R.layout.week_grid_item_layout);
    sKeys.put("layout/winner_item_0", R.layout.winner_item);
    // layout_empty_state comes last here as in layoutIds, but insertion order does not matter to a
    // HashMap. What matters is that this key equals case 249's literal exactly.
    sKeys.put("layout/layout_empty_state_0", R.layout.layout_empty_state);
    }
  }
}
