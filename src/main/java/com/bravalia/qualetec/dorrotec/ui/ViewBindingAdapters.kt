/*
 * Data binding adapters that turn booleans, numbers and a Profile into text, icons, images and
 * progress on views. Each adapter that takes a nullable value does nothing on null and leaves the
 * view as it was, while the progress adapter requires a non-null Double.
 */
package com.bravalia.qualetec.dorrotec.ui

import android.text.TextUtils
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.hindicalenders.R

class ViewBindingAdapters {

    companion object {

        @BindingAdapter("srcCompat")
        @JvmStatic
        fun bindCheckIcon(view: ImageView, isYes: Boolean?) {
            if (isYes != null) {
                view.setImageDrawable(
                    if (isYes) view.context?.resources?.getDrawable(R.drawable.ic_check_mark)
                    else view.context?.resources?.getDrawable(R.drawable.ic_no_entry_mark)
                )
            }
        }

        @BindingAdapter("date")
        @JvmStatic
        fun bindDate(view: TextView, profile: Profile?) {
            if (profile != null) {
                // Parts are not zero-padded, so day 5, month 3, year 2020 shows as 5/3/2020.
                view.text = "${profile.day}/${profile.month}/${profile.year}"
            }
        }

        @BindingAdapter("doubleText")
        @JvmStatic
        fun bindDoubleText(view: TextView, value: Double?) {
            if(value != null){
                // Double.toString keeps the decimal part, so a value of 7 shows as 7.0.
                view.text = value.toString()
            }
        }

        @BindingAdapter("imageUrl")
        @JvmStatic
        fun loadImage(view: ImageView, url: String?) {
            // Skips both null and empty URLs, so Glide is only called when there is text to load.
            if (!TextUtils.isEmpty(url)) {
                Glide.with(view.context).load(url).into(view)
            }
        }

        @BindingAdapter("android:progress")
        @JvmStatic
        fun setProgressValue(view: ProgressBar, total: Double) {
            // toInt truncates toward zero, so 27.9 sets the progress to 27.
            view.progress = total.toInt()
        }

        @BindingAdapter("intText")
        @JvmStatic
        fun bindIntText(view: TextView, value: Int?) {
            if (value != null) {
                view.text = value.toString()
            }
        }

        @BindingAdapter("time")
        @JvmStatic
        fun bindTime(view: TextView, profile: Profile?) {
            if (profile != null) {
                // Also unpadded, so hour 9 and min 5 show as 9:5.
                view.text = "${profile.hour}:${profile.min}"
            }
        }

        @BindingAdapter("yesNo")
        @JvmStatic
        fun bindYesNoText(view: TextView, isYes: Boolean?) {
            if (isYes != null) {
                view.text = if (isYes) view.context?.resources?.getString(R.string.lbl_yes)
                else view.context?.resources?.getString(R.string.lbl_no)
            }
        }
    }
}
