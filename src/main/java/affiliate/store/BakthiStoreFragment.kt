/*
 * Shows a four-column grid of the affiliate items passed in the "data" argument, with the heading
 * and the click analytics chosen by the "from" argument. onViewCreated runs its steps in a fixed
 * order: it gets the activity-scoped view model, reads the arguments into mBinding and fields,
 * builds the click listener, then builds the recycler adapter that needs both. A click checks
 * connectivity first. Items whose amazon flag is not true open a shop page URL inside the app.
 * Flagged items log per-tab analytics, report the click through the view model, then open their
 * link in an external app or in BharathCalendarShop.
 */
package affiliate.store

import app.action.ClickHandler
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bravalia.qualetec.BharathCalendarShop
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.bakthi_store.data.AffiliateUIModel
import com.bravalia.hindicalenders.R
import app.databinding.ImageListBinding2
import java.util.Locale

class BakthiStoreFragment : Fragment(), ClickHandler {

    /**
     * Tab keys compared with the "from" argument; any other or missing value leaves currentTab at
     * popular.
     */
    private val popular = "popular"
    private val panchang = "panchang"
    private val horoscope = "horoscope"

    /**
     * Decides which analytics event names fire on an item click; set only by readArguments.
     */
    private var currentTab = popular

    lateinit var bakthiViewModel: BakthiStoreViewModel
    /**
     * Stays null when the fragment has no arguments bundle, so the grid adapter then receives a
     * null list.
     */
    private var affiliateItems: List<AffiliateUIModel>? = null

    lateinit var adapter: AffiliateAdapter
    /**
     * Must be built by createItemClickListener before setupRecycler, or reading this lateinit
     * throws.
     */
    private lateinit var itemClickListener: AffiliateAdapter.AffiliateClickListener

    /**
     * Assigned in onCreateView; readArguments and setupRecycler both read it, so they can only run
     * after that.
     */
    lateinit var mBinding: ImageListBinding2

    /**
     * Must run after onCreateView, because it writes to mBinding.heading. A missing "data"
     * argument throws here because of the !! on the cast result.
     */
    private fun readArguments() {
        arguments?.let {
            affiliateItems = it.getSerializable("data")!! as List<AffiliateUIModel>
            // Only an exact match changes anything, so an unknown "from" keeps the heading text
            // from the layout.
            if (it.getString("from") != null) {
                val from = it.getString("from")!!
                if (from == panchang) {
                    currentTab = panchang
                    mBinding.heading.setText(getString(R.string.todays_deal))
                }
                if (from == horoscope) {
                    currentTab = horoscope
                    mBinding.heading.setText(getString(R.string.horoscope_store))
                }
            }
        }
    }

    private fun createItemClickListener() {
        // The position argument is not used; every decision rests on the clicked item.
        itemClickListener = AffiliateAdapter.AffiliateClickListener { position, data ->
            if (!Utils.isOnline(
                    requireContext()
                )
            ) {
                // Offline clicks stop here, before any analytics, tracking or navigation.
                Toast.makeText(
                    requireContext(),
                    getString(R.string.no_net_des),
                    Toast.LENGTH_SHORT
                ).show()
                return@AffiliateClickListener
            }
            // Items that are not from Amazon open the shop page in the app
            if (data.amazon == null || !data.amazon!!) {
                // No separator is inserted before "categoryItems/", so the stored base URL must
                // end with "/". With base "B/", id "42" and server language "HI", the result is
                // "B/categoryItems/42?lang=hi".
                val url = buildString {
                    append(PreferenceUtills.getInstance(requireContext()).bakthiShopUrl)
                    append("categoryItems/")
                    append(data._id)
                    append("?lang=")
                    append(Utils.getLanguageForServer(1).lowercase(Locale.getDefault()))
                }.trim()
                val intent = Intent(
                    requireActivity(),
                    BharathCalendarShop::class.java
                )
                intent.putExtra("url", url)
                startActivity(intent)
                return@AffiliateClickListener
            }
            // Only items with amazon == true reach this point, and only they are logged and
            // tracked.
            when (currentTab) {
                popular -> {
                    Analytics.getInstance()
                        .logClick(5, "fa_amz_popular_viewall_item_click", "bakthi_store")
                    if (data.itemName != null) Analytics.getInstance().logClick(
                        66,
                        data.itemName,
                        "bakthi_store"
                    )
                }
                panchang -> {
                    Analytics.getInstance()
                        .logClick(5, "fa_amz_today_deals_viewall_item_click", "bakthi_store")
                    if (data.itemName != null) Analytics.getInstance().logClick(
                        86,
                        data.itemName,
                        "bakthi_store"
                    )
                }
                horoscope -> {
                    Analytics.getInstance()
                        .logClick(5, "fa_amz_horoscope_viewall_item_click", "bakthi_store")
                    if (data.itemName != null) Analytics.getInstance().logClick(
                        46,
                        data.itemName,
                        "bakthi_store"
                    )
                }
            }
            // Tracking happens before the link check, so an item that has an id but no link is
            // still reported.
            if (!data._id.isNullOrEmpty()) {
                bakthiViewModel.trackItemClick(data._id!!)
            }
            // Without a link, nothing opens after the analytics and tracking above.
            if (data.link.isNullOrEmpty()) {
                return@AffiliateClickListener
            }
            // Connectivity is checked a second time, so the toast at the end is shown only if this
            // second check fails.
            if (Utils.isOnline(requireContext())) {
                // If the checked package is installed, Utils.redirectToAmazonApp handles the link.
                // Otherwise the in-app shop screen opens it.
                if (Utils.isPackageInstalled(
                        requireActivity(),
                        "in.amazon.mShop.android.shopping"
                    ) || Utils.isPackageInstalled(
                        requireActivity(),
                        "in.amazon.mShop.android.shopping"
                    )
                ) {
                    Utils.redirectToAmazonApp(data.link, requireActivity())
                    return@AffiliateClickListener
                }
                val i = Intent(
                    requireActivity(),
                    BharathCalendarShop::class.java
                )
                i.putExtra("url", data.link)
                // This flag marks affiliate links; the shop URL opened above omits it.
                i.putExtra("affiliate", true)
                startActivity(i)
                return@AffiliateClickListener
            }
            Toast.makeText(
                requireContext(),
                getString(R.string.no_net_des),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun setupRecycler() {
        adapter = AffiliateAdapter(null,requireActivity(),itemClickListener)

        mBinding.rvBakthi.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            // Inside apply, the name adapter resolves to the RecyclerView's own property. The
            // adapter holding affiliateItems is the one attached to the grid.
            adapter = AffiliateAdapter(affiliateItems, requireActivity(), itemClickListener)
        }
    }

    /**
     * Only the iv_back id is handled; clicks from any other view are ignored.
     */
    override fun onClick(v: View?) {
        v?.let {
            when(v.id){
                R.id.iv_back -> requireActivity().onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_bakthi_store,container,false)
        // Routes the layout's click bindings to onClick.
        mBinding.setPresenter(this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so other fragments of the same activity that use this provider
        // get the same instance.
        bakthiViewModel = ViewModelProvider(requireActivity()).get(BakthiStoreViewModel::class.java)
        // The order matters: the arguments need mBinding, and setupRecycler needs both the
        // listener and affiliateItems.
        readArguments()
        createItemClickListener()
        setupRecycler()
    }

}
