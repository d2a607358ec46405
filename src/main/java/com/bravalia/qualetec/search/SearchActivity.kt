/*
 * Searches people or events from one text field. Two tabs choose the mode, and the search button
 * or the keyboard Done action sends the query to SearchViewModel. Its LiveData results fill a
 * single RecyclerView by switching between UserAdapter and EventAdapter. The handlers share state:
 * userSearchMode records the selected tab, searchClicked records whether an explicit search ran
 * since the text was last emptied, and currentUser and eventId are filled by result taps and then
 * read by openActivity. onCreate must run the setup methods in order, because setupRecyclerViews
 * creates the adapters that the tab and click handlers use.
 */
package com.bravalia.qualetec.search

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import api.SearchViewModel
import app.databinding.SearchBaseBinding
import com.google.android.material.tabs.TabLayout
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.account.login.LoginActivity
import com.bravalia.qualetec.account.profile.ProfileViewActivity
import com.bravalia.qualetec.account.rest.user.UserBeeen
import com.bravalia.qualetec.search.data.Events
import com.bravalia.qualetec.search.data.UserResponse
import com.bravalia.qualetec.socialEvent.EventDetailActivity
import com.bravalia.hindicalenders.R
import app.social.UserViewModel

class SearchActivity : AppCompatActivity(), UserAdapter.OnUserClickListener,
    EventAdapter.EventClickListener {
    private lateinit var binding: SearchBaseBinding
    lateinit var userAdapter: UserAdapter
    lateinit var eventAdapter: EventAdapter
    private lateinit var searchViewModel: SearchViewModel
    lateinit var name: String
    private lateinit var userViewModel: UserViewModel
    private var progressDialog: ProgressDialog? = null
    lateinit var eventId: String
    /**
     * Set true only by a tvEmpty tap, and reset to false when the text becomes empty or ivRight
     * clears it. Tab switches re-run a query only while it is true.
     */
    var searchClicked = false

    /**
     * True for tab 0 (people) and false for tab 1 (events), which decides which adapter and query
     * the search actions use.
     */
    var userSearchMode = true
    private var users = ArrayList<UserResponse>()
    private var events = ArrayList<Events>()

    /**
     * Reused across taps: onUserClick overwrites its fields, and openActivity sends it as the
     * "userBeen" extra.
     */
    private var currentUser = UserBeeen()
    private var pendingUser = UserBeeen()

    /**
     * Both adapters start with the activity's own lists, but only userAdapter is attached. The
     * list stays hidden with tvTitle showing until a search returns results.
     */
    private fun setupRecyclerViews() {
        val layoutManager = LinearLayoutManager(this)
        binding.rvList.layoutManager = layoutManager
        userAdapter = UserAdapter(this, users, this)
        binding.rvList.adapter = userAdapter
        eventAdapter = EventAdapter(this, events, this)

        binding.rvList.visibility = View.GONE
        binding.tvTitle.visibility = View.VISIBLE
    }

    private fun setupTabs() {
        // Tab positions follow the order of these addTab calls: 0 for people, 1 for events.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.people)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.events)))

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 0) {
                    // When offline no query runs, but userSearchMode still switches below, so the
                    // next search uses the new tab.
                    if (Utils.isOnline(this@SearchActivity)) {
                        name = binding.etSearch.text.toString()
                        // For example, typing "ram", tapping search on People, then switching to
                        // Events runs searchEvents("ram"). Without the earlier tap, the switch
                        // only changes the mode.
                        if (searchClicked && name.isNotEmpty()) {
                            binding.rvList.adapter = userAdapter
                            searchUsers(name)
                        }
                    }
                    userSearchMode = true
                } else if (tab.position == 1) {
                    if (Utils.isOnline(this@SearchActivity)) {
                        name = binding.etSearch.text.toString()
                        if (searchClicked && name.isNotEmpty()) {
                            binding.rvList.adapter = eventAdapter
                            searchEvents(name)
                        }
                    }
                    userSearchMode = false
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Each call observes the LiveData the view model returns. A non-empty result replaces the list
     * and refreshes the adapter. An empty result only hides the list and shows tvTitle, so the
     * adapter keeps its previous events.
     */
    private fun searchEvents(s: String) {
        searchViewModel.searchEvents(s).observe(this) {
            if (it.isNotEmpty()) {
                binding.rvList.visibility = View.VISIBLE
                binding.tvTitle.visibility = View.GONE
                // The activity field now points to the result list, which is the same list handed
                // to the adapter.
                events = it
                eventAdapter.setEvents(events)
                eventAdapter.notifyDataSetChanged()
            } else {
                binding.rvList.visibility = View.GONE
                binding.tvTitle.visibility = View.VISIBLE
            }
        }
    }

    private fun searchUsers(s: String) {
        // Works like searchEvents, but the view model also receives the activity, and results go
        // to userAdapter.
        searchViewModel.searchUsers(this, s).observe(this) {
            if (it.isNotEmpty()) {
                binding.rvList.visibility = View.VISIBLE
                binding.tvTitle.visibility = View.GONE
                users = it
                userAdapter.setUsers(users)
                userAdapter.notifyDataSetChanged()
            } else {
                binding.rvList.visibility = View.GONE
                binding.tvTitle.visibility = View.VISIBLE
            }
        }
    }

    private fun setupSearchInput() {

        // Sets the Done action so the check in onEditorAction matches the key the keyboard shows.
        binding.etSearch.imeOptions = EditorInfo.IME_ACTION_DONE

        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, i: Int, event: KeyEvent?): Boolean {
                if (i == EditorInfo.IME_ACTION_DONE) {
                    // The keyboard Done action searches the selected tab, attaching its adapter. It
                    // also leaves searchClicked unchanged, so a later tab switch will not re-run
                    // this query.
                    name = binding.etSearch.text.toString()
                    if (userSearchMode) {
                        binding.rvList.adapter = userAdapter
                        searchUsers(name)
                    } else {
                        binding.rvList.adapter = eventAdapter
                        searchEvents(name)
                    }
                    hideKeyboard()

                    // Returning true consumes Done, while other actions return false and keep
                    // their default handling.
                    return true
                }
                return false
            }
        })
    }

    private fun setupClickListeners() {
        // Calls the framework back handling directly, which closes the screen.
        binding.ivLeft.setOnClickListener { super.onBackPressed() }

        binding.tvEmpty.setOnClickListener {
            // This is set before the online and empty-text checks, so it becomes true even when no
            // query runs.
            searchClicked = true
            if (Utils.isOnline(this)) {
                name = binding.etSearch.text.toString()
                if (name.isNotEmpty()) {
                    // The adapter for the active tab is attached before searching.
                    if (userSearchMode) {
                        binding.rvList.adapter = userAdapter
                        searchUsers(name)
                    } else {
                        binding.rvList.adapter = eventAdapter
                        searchEvents(name)
                    }
                    hideKeyboard()
                } else {
                    Toast.makeText(
                        this, "Enter data to search", Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    this, getString(R.string.no_net_des), Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


                // Emptying the field resets the search state, disables and fades tvEmpty, and
                // hides results. Any non-empty text turns tvEmpty back into an active button.
                if (s.toString().isEmpty()) {

                    searchClicked = false
                    binding.tvEmpty.isClickable = false
                    binding.tvEmpty.background =
                        ContextCompat.getDrawable(this@SearchActivity, R.drawable.search_fade_out)
                    binding.rvList.visibility = View.GONE
                    binding.tvTitle.visibility = View.VISIBLE
                } else {
                    binding.tvEmpty.isClickable = true
                    binding.tvEmpty.background = ContextCompat.getDrawable(
                        this@SearchActivity, R.drawable.dorrotec_button_states_remidies
                    )
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.ivRight.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                searchClicked = false
                // Clearing the text also fires onTextChanged above with empty text, which disables
                // tvEmpty.
                binding.etSearch.text.clear()
                binding.rvList.visibility = View.GONE
                binding.tvTitle.visibility = View.VISIBLE
            }
        })
    }

    private fun initProgressDialog() {
        // The dialog is created non-cancelable and kept in a field.
        progressDialog = ProgressDialog(this)
        progressDialog!!.setCancelable(false)
        progressDialog!!.setMessage("please wait")
    }

    override fun onEventClick(události: Events) {
        if (Utils.isOnline(this)) {
            // eventId has to be set before openActivity, which reads the field for request code 7.
            eventId = události._id.toString()
            openActivity(EventDetailActivity::class.java, 7)
        } else {
            Toast.makeText(
                this, getString(R.string.no_net_des), Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onUserClick(user: UserResponse) {
        if (Utils.isOnline(this)) {

            // Copies the tapped result into the shared currentUser that openActivity sends for
            // request code 6. loginType keeps null through the safe call, and userId comes from
            // _id.
            currentUser.userEmail = user.userEmail
            currentUser.userMob = user.userMob
            currentUser.language = user.language
            currentUser.loginType = user.loginType?.toInt()
            currentUser.userMob = user.userMob
            currentUser.userName = user.userName
            currentUser.firstName = user.firstName
            currentUser.lastName = user.lastName
            currentUser.city = user.city
            currentUser.country = user.country
            currentUser.facebookId = user.facebookId
            currentUser.imageURL = user.imageURL
            currentUser.isBanned = user.isBanned
            currentUser.isVerified = user.isVerified
            currentUser.isPrivateProfile = user.isPrivateProfile
            currentUser.deviceId = user.deviceId
            currentUser.androidVersion = user.androidVersion
            currentUser.joinDate = user.joinDate.toString()
            currentUser.setIOSVersion(user.iOSVersion)
            currentUser.appVersion = user.appVersion
            currentUser.pushNotificationId = user.pushNotificationId
            currentUser.userId = user._id
            openActivity(ProfileViewActivity::class.java, 6)
        } else {
            Toast.makeText(
                this, getString(R.string.no_net_des), Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Does nothing when no view has focus, since the keyboard is hidden through the focused view's
     * window token.
     */
    fun hideKeyboard() {
        val view = this.currentFocus
        if (view != null) {
            val imm = ContextCompat.getSystemService(this, InputMethodManager::class.java)!!
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any setup method runs, because they all reach views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        searchViewModel = ViewModelProvider(this)[SearchViewModel::class.java]
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]

        initProgressDialog()
        setupRecyclerViews()
        setupTabs()
        setupClickListeners()
        setupSearchInput()
        // tvEmpty starts disabled to match the empty field, and onTextChanged enables it once text
        // is typed.
        binding.tvEmpty.isClickable = false


    }

    // i: 6 opens a user profile, 7 an event detail; 5 does nothing when logged in.
    // Without a login the request goes to LoginActivity with the same extras.
    fun openActivity(activityClass: Class<*>?, i: Int) {

        if (PreferenceUtills.getInstance(this).isLogin) {
            if (i != 5) {
                if (activityClass != null) {
                    val intent = Intent(this, activityClass)
                    if (i == 6) {
                        intent.putExtra("userBeen", currentUser)
                    }

                    if (i == 7) {
                        intent.putExtra("eventId", eventId)
                    }
                    startActivity(intent)
                }
            }
        } else {
            val intent = Intent(this, LoginActivity::class.java)
            // The request code i is passed as the "class" extra, while the target class itself is
            // not put in the intent.
            intent.putExtra("class", i)

            if (i == 6) {
                intent.putExtra("userBeen", currentUser)
            }

            if (i == 7) {
                intent.putExtra("eventId", eventId)
            }

            startActivity(intent)
        }
    }

}
