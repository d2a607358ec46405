/*
 * Fetches match-making reports for a male and a female Profile and publishes each result to the
 * screen through LiveData. Each match or fetch method launches a coroutine on the IO dispatcher
 * and calls one repository method that returns an Either. It then switches to the main thread and
 * writes a Right response into that report's own LiveData, or a Left error into the errorModel
 * inherited from BaseAndroidViewModel. The calls do not depend on each other and can run at the
 * same time, so their results are published in the order they complete, not the order they were
 * started. Observers read the results through the getX accessors, and loadPreviousProfiles fills
 * the two profile LiveData from saved preference ids.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.CalendarApplication
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.dorrotec.common.BaseAndroidViewModel
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.qualetec.dorrotec.data.network.models.response.AshtakootDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchAstroDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchBirthDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchDashKootDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchDetailReport
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchMakingDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchMangalikDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchObstraction
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchPercentage
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchSimpleReport
import com.bravalia.qualetec.dorrotec.data.network.models.response.PapaSamyam
import com.bravalia.qualetec.dorrotec.data.network.models.response.PartnerDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps one LiveData per report type, and all of them share the single errorModel. A screen that
 * observes several reports cannot tell from errorModel alone which request produced an error.
 */
class MatchProfileViewModel(private var repository: MatchProfileRepository,  app: Application): BaseAndroidViewModel(app) {

     /**
      * Each holder is created lazily on first access and starts with no value, so an observer gets
      * no callback until a response has been stored.
      */
     private val mMalePapasyam: MutableLiveData<PapaSamyam> by lazy { MutableLiveData() }
     private val mFemalePapaSamyam: MutableLiveData<PapaSamyam> by lazy { MutableLiveData() }
     private val mMatchDashKootDetails: MutableLiveData<MatchDashKootDetails> by lazy { MutableLiveData() }
     private val mMatchPercentage: MutableLiveData<MatchPercentage> by lazy { MutableLiveData() }
     private val mPartnerDetails: MutableLiveData<PartnerDetails> by lazy { MutableLiveData() }
     private val mBirthDetails: MutableLiveData<MatchBirthDetails> by lazy { MutableLiveData() }
     private val mAshtakootDetails: MutableLiveData<AshtakootDetails> by lazy { MutableLiveData() }
     private val mMatchObstraction: MutableLiveData<MatchObstraction> by lazy { MutableLiveData() }
     private val mMatchAstroDetails: MutableLiveData<MatchAstroDetails> by lazy { MutableLiveData() }
     private val mMatchMangalikDetails: MutableLiveData<MatchMangalikDetails> by lazy { MutableLiveData() }
     private val mMatchMakingDetails: MutableLiveData<MatchMakingDetails> by lazy { MutableLiveData() }
     private val mMatchSimpleReport: MutableLiveData<MatchSimpleReport> by lazy { MutableLiveData() }
     private val mMatchDetailReport: MutableLiveData<MatchDetailReport> by lazy { MutableLiveData() }
     /**
      * These are public and writable, so the screen can set the selected pair directly;
      * loadPreviousProfiles also writes to them.
      */
     val maleProfile: MutableLiveData<Profile> by lazy { MutableLiveData() }
     val femaleProfile: MutableLiveData<Profile> by lazy { MutableLiveData() }

    fun matchDetailedReport(male: Profile, female: Profile){
     // The repository call runs on IO so the request does not block the main thread.
     // viewModelScope cancels the coroutine when the view model is cleared.
     viewModelScope.launch(Dispatchers.IO) {
          when (val either = repository.matchDetailedReport(male ,female)) {
               is Either.Right -> {
                    // LiveData.value may only be set on the main thread, which is why each publish
                    // switches dispatcher. On a cancelled job, withContext does not run its block,
                    // so a late result is dropped.
                    withContext(Dispatchers.Main) {
                         mMatchDetailReport.value = either.response
                    }
               }
               is Either.Left -> {
                    withContext(Dispatchers.Main) {
                         // Every failing request writes here, so two failures close together leave
                         // only the later error visible.
                         errorModel.value = either.error
                    }
               }
          }
     }
}

     fun matchMakingDetails(male: Profile, female: Profile){
          viewModelScope.launch(Dispatchers.IO) {
               // Same pattern as matchDetailedReport, calling matchMakinglikDetails and publishing
               // to mMatchMakingDetails.
               when (val either = repository.matchMakinglikDetails(male ,female)) {
                    is Either.Right -> {
                         withContext(Dispatchers.Main) {
                              mMatchMakingDetails.value = either.response
                         }
                    }
                    is Either.Left -> {
                         withContext(Dispatchers.Main) {
                              errorModel.value = either.error
                         }
                    }
               }
          }
     }

     fun matchMangalikDetails(male: Profile, female: Profile){
          viewModelScope.launch(Dispatchers.IO) {
               // A Right result replaces any earlier mangalik result; a Left leaves the earlier
               // value in place and only sets errorModel.
               when (val either = repository.matchMangalikDetails(male ,female)) {
                    is Either.Right -> {
                         withContext(Dispatchers.Main) {
                              mMatchMangalikDetails.value = either.response
                         }
                    }
                    is Either.Left -> {
                         withContext(Dispatchers.Main) {
                              errorModel.value = either.error
                         }
                    }
               }
          }
     }

     fun matchObstraction(male: Profile, female : Profile){
          viewModelScope.launch(Dispatchers.IO) {
               // The repository method is matchObstructions, and its result goes to
               // mMatchObstraction, which getMatchObstraction exposes.
               when (val either = repository.matchObstructions(male ,female)) {
                    is Either.Right -> {
                         withContext(Dispatchers.Main) {
                              mMatchObstraction.value = either.response
                         }
                    }
                    is Either.Left -> {
                         withContext(Dispatchers.Main) {
                              errorModel.value = either.error
                         }
                    }
               }
          }
     }

     fun matchSimpleReport(male: Profile, female: Profile){
          viewModelScope.launch(Dispatchers.IO) {
               // The simple report and the detailed report are stored separately, so one screen
               // can show both.
               when (val either = repository.matchSimpleReport(male ,female)) {
                    is Either.Right -> {
                         withContext(Dispatchers.Main) {
                              mMatchSimpleReport.value = either.response
                         }
                    }
                    is Either.Left -> {
                         withContext(Dispatchers.Main) {
                              errorModel.value = either.error
                         }
                    }
               }
          }
     }

     /**
      * This is the only fetch that takes nullable profiles, and it passes them to the repository
      * unchanged.
      */
     fun fetchPapasyam(male: Profile?, female: Profile?, isMale: Boolean){
          viewModelScope.launch(Dispatchers.IO) {
               // isMale is used twice: the repository receives it, and it also picks which
               // LiveData gets the result.
               when (val either = repository.fetchPapaSamyam(male,female,isMale)) {
                    is Either.Right -> {
                         // The result goes to the male or the female papasamyam depending on the requested side
                         if (isMale){
                              // For example, fetchPapasyam(m, f, false) stores its response in
                              // mFemalePapaSamyam, and getMalePapasyam observers see nothing from
                              // that call.
                              withContext(Dispatchers.Main) {
                                   mMalePapasyam.value = either.response
                              }
                         }else{
                              withContext(Dispatchers.Main) {
                                   mFemalePapaSamyam.value = either.response
                              }
                         }
                    }
                    is Either.Left -> {
                         withContext(Dispatchers.Main) {
                              // Errors from either side go to the same errorModel, so the error
                              // does not say whether the male or the female request was the one
                              // that returned Left.
                              errorModel.value = either.error
                         }
                    }
               }
          }
     }

     /**
      * Each accessor returns the same instance on every call. Because the type is MutableLiveData,
      * callers can write to it as well as observe it.
      */
     fun getAshtakootDetails(): MutableLiveData<AshtakootDetails> {
          return mAshtakootDetails
     }

     fun getBirthDetails(): MutableLiveData<MatchBirthDetails>{
          return mBirthDetails
     }

     fun getFemalePapasyam(): MutableLiveData<PapaSamyam> {
          return mFemalePapaSamyam
     }

     fun getMalePapasyam(): MutableLiveData<PapaSamyam>{
          return  mMalePapasyam
     }

     fun getAstroDetails(): MutableLiveData<MatchAstroDetails> {
          return  mMatchAstroDetails
     }

     fun getDashKootDetails(): MutableLiveData<MatchDashKootDetails>{
          return  mMatchDashKootDetails
     }

     fun getMatchDetailReport(): MutableLiveData<MatchDetailReport> {
          return mMatchDetailReport
     }

     fun getMatchMakingDetails(): MutableLiveData<MatchMakingDetails> {
          return mMatchMakingDetails
     }

     fun getMangalikDetails(): MutableLiveData<MatchMangalikDetails> {
          return mMatchMangalikDetails
     }

     fun getMatchObstraction(): MutableLiveData<MatchObstraction>{
          return mMatchObstraction
     }

     fun getMatchPercentage(): MutableLiveData<MatchPercentage> {
          return mMatchPercentage
     }

     fun getMatchSimpleReport(): MutableLiveData<MatchSimpleReport> {
          return mMatchSimpleReport
     }

     fun getPartnerDetails(): MutableLiveData<PartnerDetails> {
          return mPartnerDetails
     }


     // Restores the last selected profiles; nothing is loaded when no male profile was saved
     fun loadPreviousProfiles() {
          viewModelScope.launch(Dispatchers.IO){
          // Both ids are read from preferences on the IO thread before any repository lookup.
          val id = PreferenceUtills.getInstance(CalendarApplication.getAppContext()).getMaleProfileId()
          val fID = PreferenceUtills.getInstance(CalendarApplication.getAppContext()).getFealeProfileId()
          // Only the male id is checked here. If it is -1, neither profile is loaded and both
          // LiveData keep their current values.
          if (id==-1){
               return@launch
          }
          val profile = repository.getProfile2(id)
          // The female lookup runs whatever value fID holds. A null result is handled by the check
          // below.
          val femaleP = repository.getProfile2(fID)
          // A lookup that returns null leaves maleProfile as it was, so an older selection stays
          // visible.
          if (profile!=null){
               withContext(Dispatchers.Main){
                    maleProfile.value = profile
               }
          }

          // The female profile is published on its own, so it can appear even when the male lookup
          // returned null.
          if (femaleP!=null){
               withContext(Dispatchers.Main) {
                    femaleProfile.value = femaleP
               }
          }
     }
     }
     /**
      * Gives outside code the same repository instance this view model uses for its requests.
      */
     fun getRepository(): MatchProfileRepository{
          return  repository
     }
     fun matchPercentage(male: Profile, female: Profile){
          viewModelScope.launch(Dispatchers.IO) {
               // Same publish pattern as the other reports, writing to mMatchPercentage, which
               // getMatchPercentage exposes.
               when (val either = repository.maatchPercentage(male, female)) {
                    is Either.Right -> {
                         withContext(Dispatchers.Main) {
                              mMatchPercentage.value = either.response
                         }
                    }
                    is Either.Left -> {
                         withContext(Dispatchers.Main) {
                              errorModel.value = either.error
                         }
                    }
               }
          }
     }

     /** The Partner tab's report (partner_report), fetched and published by MaatchPartnerDetailsFetch. */
     fun matchPartnerDetails(male: Profile, female: Profile){
          viewModelScope.launch(Dispatchers.IO) {
               // run() executes inside the IO coroutine. The fetch object receives this view model
               // through this@MatchProfileViewModel and the two profiles, and it is created anew
               // on every call.
               MaatchPartnerDetailsFetch(this@MatchProfileViewModel, male, female).run()
          }
     }

     fun matchAshtakootDetails(male: Profile, female: Profile){
          viewModelScope.launch(Dispatchers.IO) {
               // The Ashtakoot result goes to mAshtakootDetails, which getAshtakootDetails
               // exposes.
               when (val either = repository.matchAshtaKoot(male, female)) {
                    is Either.Right -> {
                         withContext(Dispatchers.Main) {
                              mAshtakootDetails.value = either.response
                         }
                    }
                    is Either.Left -> {
                         withContext(Dispatchers.Main) {
                              errorModel.value = either.error
                         }
                    }
               }
          }
     }

     fun matchAstroDetails(male: Profile, female: Profile){
          viewModelScope.launch(Dispatchers.IO) {
               // A Right response replaces whatever astro details were published before.
               when (val either = repository.matchAstroDetails(male, female)) {
                    is Either.Right -> {
                         withContext(Dispatchers.Main) {
                              mMatchAstroDetails.value = either.response
                         }
                    }
                    is Either.Left -> {
                         withContext(Dispatchers.Main) {
                              errorModel.value = either.error
                         }
                    }
               }
          }
     }

     fun matchBirthDetails(male: Profile, female: Profile){
          viewModelScope.launch(Dispatchers.IO) {
               // The birth details for the pair are published to mBirthDetails, which
               // getBirthDetails exposes.
               when (val either = repository.matchBirthDetails(male,female)) {
                    is Either.Right -> {
                         withContext(Dispatchers.Main) {
                              mBirthDetails.value = either.response
                         }
                    }
                    is Either.Left -> {
                         withContext(Dispatchers.Main) {
                              errorModel.value = either.error
                         }
                    }
               }
          }
     }

     fun matchDashKootDetails(male: Profile, female: Profile){
          viewModelScope.launch(Dispatchers.IO) {
               // The repository method is matchDashkootPoint, and its response fills
               // mMatchDashKootDetails, read through getDashKootDetails.
               when (val either = repository.matchDashkootPoint(male,female)) {
                    is Either.Right -> {
                         withContext(Dispatchers.Main) {
                              mMatchDashKootDetails.value = either.response
                         }
                    }
                    is Either.Left -> {
                         withContext(Dispatchers.Main) {
                              errorModel.value = either.error
                         }
                    }
               }
          }
     }

}
