/*
 * Builds the dorrotec screens' view models. Each method takes one repository from
 * RepositoryProvider.INSTANCE and passes it, with the application context, to the view model's
 * constructor. Nothing is kept between calls, so callers get a new view model each time and must
 * hold on to it themselves.
 */
package com.bravalia.qualetec.dorrotec.ui

import android.app.Application
import com.CalendarApplication
import com.bravalia.qualetec.dorrotec.ui.aboutprofile.AboutProfileViewModel
import com.bravalia.qualetec.dorrotec.ui.dashboard.DorrotecDashBoardViewModel
import com.bravalia.qualetec.dorrotec.ui.horosocopedosha.HoroscopeDoshaViewModel
import com.bravalia.qualetec.dorrotec.ui.matchprofile.MatchProfileViewModel
import com.bravalia.qualetec.dorrotec.ui.profiles.PlaceViewModel
import com.bravalia.qualetec.dorrotec.ui.profiles.ProfileViewModel
import com.bravalia.qualetec.dorrotec.ui.suggestion.SuggestionViewModel

/**
 * Each factory method builds a fresh repository and view model per call; the cast assumes
 * CalendarApplication.getAppContext() returns the Application instance and throws ClassCastException
 * otherwise.
 */
object DorrotecViewModelFactory {
   fun createDorrotecDashBoardViewModel(): DorrotecDashBoardViewModel {
      // The provider is asked at call time rather than when the object is initialised, so a
      // repository is requested only when its view model is.
      val repository = RepositoryProvider.INSTANCE.dashboardRepository()
      return DorrotecDashBoardViewModel(
              repository, (CalendarApplication.getAppContext() as Application)
      )
   }
   fun createMatchProfileViewModel(): MatchProfileViewModel {
      val repository = RepositoryProvider.INSTANCE.matchProfileRepository()
      return MatchProfileViewModel(
              repository, (CalendarApplication.getAppContext() as Application)
      )
   }
   fun createAboutProfileViewModel(): AboutProfileViewModel {
      val repository = RepositoryProvider.INSTANCE.aboutProfileRepository()
      return AboutProfileViewModel(
              repository, (CalendarApplication.getAppContext() as Application)
      )
   }

   /**
    * The profile and place view models both draw on profileRemoteRepository. Changing what that
    * provider method returns affects both screens.
    */
   fun createProfileViewModel(): ProfileViewModel {
      val repository = RepositoryProvider.INSTANCE.profileRemoteRepository()
      return ProfileViewModel(
              repository, (CalendarApplication.getAppContext() as Application)
      )
   }

   fun createHoroscopeDoshaViewModel(): HoroscopeDoshaViewModel {
      val repository = RepositoryProvider.INSTANCE.horoscopeDoshaRepository()
      return HoroscopeDoshaViewModel(
              repository, (CalendarApplication.getAppContext() as Application)
      )
   }

   fun createSuggestionViewModel(): SuggestionViewModel {
      val repository = RepositoryProvider.INSTANCE.suggestionRepository()
      return SuggestionViewModel(
              repository, (CalendarApplication.getAppContext() as Application)
      )
   }
   fun createPlaceViewModel(): PlaceViewModel {
      // This uses the same repository call as createProfileViewModel; only the view model wrapping
      // it differs.
      val repository = RepositoryProvider.INSTANCE.profileRemoteRepository()
      return PlaceViewModel(
              repository, (CalendarApplication.getAppContext() as Application)
      )
   }
}
