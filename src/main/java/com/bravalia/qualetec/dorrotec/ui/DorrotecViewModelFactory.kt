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
 * CalendarApplication.getContext() returns the Application instance and throws ClassCastException
 * otherwise.
 */
object DorrotecViewModelFactory {
   fun createDorrotecDashBoardViewModel(): DorrotecDashBoardViewModel {
      val repository = RepositoryProvider.dashboardRepository()
      return DorrotecDashBoardViewModel(
              repository, (CalendarApplication.getContext() as Application)
      )
   }
   fun createMatchProfileViewModel(): MatchProfileViewModel {
      val repository = RepositoryProvider.matchProfileRepository()
      return MatchProfileViewModel(
              repository, (CalendarApplication.getContext() as Application)
      )
   }
   fun createAboutProfileViewModel(): AboutProfileViewModel {
      val repository = RepositoryProvider.aboutProfileRepository()
      return AboutProfileViewModel(
              repository, (CalendarApplication.getContext() as Application)
      )
   }

   fun createProfileViewModel(): ProfileViewModel {
      // Profile and place view models both use profileRemoteRepository, so they share whatever
      // data source that provider returns.
      val repository = RepositoryProvider.profileRemoteRepository()
      return ProfileViewModel(
              repository, (CalendarApplication.getContext() as Application)
      )
   }

   fun createHoroscopeDoshaViewModel(): HoroscopeDoshaViewModel {
      val repository = RepositoryProvider.horoscopeDoshaRepository()
      return HoroscopeDoshaViewModel(
              repository, (CalendarApplication.getContext() as Application)
      )
   }

   fun createSuggestionViewModel(): SuggestionViewModel {
      val repository = RepositoryProvider.suggestionRepository()
      return SuggestionViewModel(
              repository, (CalendarApplication.getContext() as Application)
      )
   }
   fun createPlaceViewModel(): PlaceViewModel {
      // Same repository accessor as createProfileViewModel; whether the instance is shared depends
      // on RepositoryProvider.
      val repository = RepositoryProvider.profileRemoteRepository()
      return PlaceViewModel(
              repository, (CalendarApplication.getContext() as Application)
      )
   }
}
