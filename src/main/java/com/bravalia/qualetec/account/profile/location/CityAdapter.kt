/*
 * Binds a list of city names to rows and reports the tapped name through CityClickEvent;
 * updateCities swaps the whole list and redraws every row.
 */
package com.bravalia.qualetec.account.profile.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.viewholder.CityViewHolder
import com.bravalia.hindicalenders.R

class CityAdapter(
    private var cities: ArrayList<String>,
    private var cityClickEvent: CityClickEvent
) :
    RecyclerView.Adapter<CityViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        return CityViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_city, parent,false))
    }

    interface CityClickEvent {
        fun onCityClick(city:String)
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        holder.cityView!!.text = cities[position]
        // The listener captures the position at bind time, and notifyDataSetChanged rebinds all
        // rows, so it stays aligned with the current list.
        holder.cityView!!.setOnClickListener {
            onCityClicked(position, it)
        }
    }

    private fun onCityClicked(position: Int, it: View?) {
        // An empty list sends no callback.
        if(cities.size > 0) {
            cityClickEvent.onCityClick(cities[position])
        }
    }

    override fun getItemCount(): Int {
        return cities.size
    }

    /**
     * The caller's list is kept by reference, so later changes the caller makes to it show up
     * after the next notify.
     */
    fun updateCities(filteredCities: ArrayList<String>) {
        cities = filteredCities
        notifyDataSetChanged()

    }


}
