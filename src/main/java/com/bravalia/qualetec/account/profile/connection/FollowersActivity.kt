/*
 * Shows a list of follow entries passed in through the launching intent, with a back button that
 * closes the screen. onCreate inflates the layout and then calls setupViews, which builds the
 * adapter and wires the list and back button. Only after that does it read the "datalist" extra
 * and hand it to the adapter, while the "title" extra fills the header. A non-null list shows the
 * content area and a missing list shows the info area instead; the progress view is hidden in both
 * cases.
 */
package com.bravalia.qualetec.account.profile.connection

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.account.rest.user.ResponseFollow
import com.bravalia.hindicalenders.R
import app.databinding.FragmentListBinding

class FollowersActivity : AppCompatActivity() {

    lateinit var binding: FragmentListBinding

    lateinit var followersAdapter: FollowersAdapter
    private fun setupViews() {

        // The adapter starts with no data and the shared default listener; rows appear only once
        // updateFollows is called in onCreate.
        followersAdapter= FollowersAdapter(null, DefaultFollowListener.INSTANCE)
        binding.rvContent.layoutManager=LinearLayoutManager(this)
        binding.rvContent.adapter = followersAdapter

        binding.ivBack.setOnClickListener { onBackClick(it) }

    }

    private fun onBackClick(it: View?) {
        finish()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=DataBindingUtil.setContentView(this, R.layout.activity_followers)
            // This must follow setContentView, because setupViews uses the lateinit binding and
            // creates the followersAdapter that onCreate fills later.
            setupViews()
        // An absent extra yields null, which takes the info branch below; the cast to the element
        // type is not checked at runtime.
        val dataList=intent.getSerializableExtra("datalist") as List<ResponseFollow>?
        binding.tvTitle.setText(intent.getStringExtra("title"))
        if (dataList!=null){
            Log.e("ollowersActivity","in ${dataList.size}")
            // The first entry is only read when the list has one.
            if ( dataList.isNotEmpty() && dataList!![0].userName!=null)
                Log.e("ollowersActivity",dataList!![0].userName!!)

            binding.lyContent.visibility = View.VISIBLE
            binding.progress.visibility = View.GONE
            binding.lyInfo.visibility = View.GONE
            followersAdapter.updateFollows(dataList)
        }else{
            binding.lyContent.visibility = View.GONE
            binding.progress.visibility = View.GONE
            binding.lyInfo.visibility = View.VISIBLE

        }

    }
}
