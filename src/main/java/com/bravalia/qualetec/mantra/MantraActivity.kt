/*
 * Shows the mantra player for one GodModel taken from the intent's "god" extra, with
 * MantraFragment in the left frame and MusicControllerFragment in the right. The activity relays
 * between them: a play position from the mantra fragment drives the controller's loading display,
 * and an id picked in the controller is selected in the mantra fragment. onCreate must load the
 * model before attaching either fragment, because both use the lateinit fields it sets. Back with
 * downloads still queued asks for confirmation first.
 */
package com.bravalia.qualetec.mantra

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.TwoFrameBinding
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.PermissionUtility
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.hindicalenders.R
import com.lanmevo.mantra.data.entity.GodModel
import com.lanmevo.mantra.musicplayer.MediaPlayerBaseActivity

class MantraActivity : MediaPlayerBaseActivity(), View.OnClickListener,
    MantraFragment.PlaybackCallback, MusicControllerFragment.MusicIdCallback,
    Utils.ConfirmationDialogListner {
    lateinit var binding: TwoFrameBinding
    private var hasPermission = false
    lateinit var godModel: GodModel
    /**
     * Created once in onCreate and reused for every back-press confirmation; both confirmation
     * callbacks dismiss it.
     */
    private var dialog: AlertDialog? = null
    lateinit var mantraControllerFragment: MusicControllerFragment

    /**
     * Created eagerly so the callbacks and back press can reach it even before its view exists.
     */
    private val mantraFragment = MantraFragment()

    private fun loadGodFromIntent() {
        // Throws if the extra is missing or not a GodModel, because the safe cast gives null and
        // !! then fails.
        godModel = (intent.getSerializableExtra("god") as? GodModel)!!
        mantraControllerFragment = MusicControllerFragment.newInstance(godModel)
    }

    private fun showMusicController() {

        supportFragmentManager.beginTransaction().apply {
            replace(binding.rightFrame.id, mantraControllerFragment)
            commit()
        }
    }

    private fun showMantraFragment() {

        val args = Bundle()
        args.putSerializable("god", godModel)

        supportFragmentManager.beginTransaction().apply {

            // Arguments are attached before the fragment is added by this transaction.
            mantraFragment.arguments = args
            replace(binding.leftFrame.id, mantraFragment)
            commit()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onMusicPlay(position: Int) {
        mantraControllerFragment.showLoading(position)
    }

    override fun onMusicIdSelected(somgId: String) {
        mantraFragment.selectSongById(somgId)
    }

    override fun onBackPressed() {
        // Example: with two queued downloads, back opens the dialog instead of finishing, and
        // onclickYes or onclickNo then decides.
        if (mantraFragment.downloadQueue.size > 0) {
            Utils.takeConfirmation(
                dialog,
                getString(R.string.download_cancel_confirm),
                this@MantraActivity
            )
        } else {
            finish()
        }
    }

    override fun onClick(v: View?) {
        if (v != null && v.id == R.id.iv_close) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_mantra
        )
        dialog = AlertDialog.Builder(this@MantraActivity).create()
        loadGodFromIntent()
        showMantraFragment()
        showMusicController()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Recomputed on each result; a denial only shows a toast and does not request again.
        hasPermission = PermissionUtility.hasPermissions(permissions)
        if (!hasPermission) {
            PermissionUtility.showToast(this@MantraActivity, resources.getString(R.string.enable_permission))
        }
    }

    override fun onclickNo() {
        dialog?.dismiss()
    }

    override fun onclickYes() {
        // Stops the fragment's pending load before the dialog closes and the activity finishes.
        mantraFragment.cancelMusicLoad()
        dialog?.dismiss()
        finish()
    }
}
