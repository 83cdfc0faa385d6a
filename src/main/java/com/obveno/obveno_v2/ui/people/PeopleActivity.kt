/*
 * Shows the signed-in user's connections in a three-column grid, lets staff-type roles filter them
 * by user type or client status, and on a tap either opens a profile or starts a video call in
 * Jitsi. Setup wires LiveData observers first. After the first layout pass it sizes the header and
 * runs an empty local search. Every search result has the current user and the system account
 * removed, is kept in `connections`, and is passed through whichever filter is active. A call goes
 * through several observer emissions in turn: a posted video conversation raises
 * `isNewCallStarted`, the next ongoing conversation posts one video message result, and the
 * ongoing video message that follows launches Jitsi.
 */
package com.obveno.obveno_v2.ui.people

import android.graphics.Color
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.ClientTypes
import com.obveno.obveno_v2.data.enums.ModuleItems
import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.data.enums.StaffStatuses
import com.obveno.obveno_v2.data.enums.UserTypes
import com.obveno.obveno_v2.data.model.CommonItem
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.DialogPosition
import com.obveno.obveno_v2.data.model.OngoingVideoMessage
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.databinding.ActivityPeopleBinding
import com.obveno.obveno_v2.ui.adapter.PeopleListAdapter
import com.obveno.obveno_v2.ui.calendar.CommonItemListDialog
import com.obveno.obveno_v2.ui.calendar.OnCommonItemClickListener
import com.obveno.obveno_v2.ui.profile.ProfileActivity
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.formatTo
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.millisToDatePattern
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.util.toast
import dagger.hilt.android.AndroidEntryPoint
import java.net.MalformedURLException
import java.net.URL
import org.jitsi.meet.sdk.JitsiMeet
import org.jitsi.meet.sdk.JitsiMeetActivity
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions
import org.jitsi.meet.sdk.JitsiMeetUserInfo

/**
 * People List Activity
 */
@AndroidEntryPoint
class PeopleActivity : Hilt_PeopleActivity(), PeopleListAdapter.OnPeopleItemClickListener {

    /**
     * Provides the current user, profile, search results, error text and call state as LiveData
     * observed in setupObservers.
     */
    private val viewModel : PeopleViewModel by viewModels()
    private lateinit var adapter: PeopleListAdapter
    private lateinit var binding: ActivityPeopleBinding
    /**
     * Null until the first emission, so the token-based requests in callPerson and
     * onPeopleItemClick have to wait for it.
     */
    private var currentUser: User? = null
    /**
     * Search results with the current user and system account removed; every show method filters
     * this list, so changing the filter needs no new query.
     */
    private var connections : List<Connection> = listOf()
    private var currentConnection : Connection? = null
    /**
     * Selects which show method the searchList observer replays after each new result; NONE shows
     * the list unfiltered.
     */
    private var currentFilter = UserTypes.CLIENT
    /**
     * Holds a ClientTypes value string, compared either with each connection's status or with the
     * birthday option.
     */
    private var currentClientFilter = ClientTypes.ACTIVE_CLIENT.value
    /**
     * These three are refreshed by the global layout listener on the filter container and used to
     * place both filter dialogs.
     */
    private var filterButtonPosX = 0
    private var filterButtonPosY = 0
    private var filterButtonMeasuredWidth = 0
    /**
     * Gates the conversation and video-message observers; true only while a call started during
     * RESUMED is pending, and cleared in onResume and just before Jitsi launches.
     */
    private var isOnCall = false
    /**
     * Makes sure the call requested by the intent extra is placed only once.
     */
    private var isPersonCalled = false
    /**
     * Limits posting of the video message result to once per started call.
     */
    private var isVideoMessagePosted = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null saved state means the activity was recreated and the intent call was already
        // placed, so marking it stops a second call.
        isPersonCalled = savedInstanceState != null
        binding = ActivityPeopleBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        initBindingVars()
        setupActivityProp()
        setupPeopleRecyclerView()
        setupObservers()
        setupColors()
        // Posting to the decor view defers this until after layout, so the measuredHeight and
        // measuredWidth read by the header setup are no longer zero; the empty query then fills
        // the initial list.
        window.decorView.post {
            initializeViews()
            viewModel.getLocalConnections("")
        }
    }

    /**
     * Extra data from intent as argument
     */
    private fun getExtraPerson(): String? {
        // Returns the recipient user id as text; callPerson parses it with toLong.
        val bundle = intent.extras
        return if(bundle != null){
            bundle.getString("EXTRA_CALL_PERSON")
        }else null
    }

    /**
     * Used both as the screen title and in the loading text for an intent-started call.
     */
    private fun getExtraModuleName(): String? {
        val bundle = intent.extras
        return if(bundle != null){
            bundle.getString("EXTRA_MODULE_NAME")
        }else null
    }

    /**
     * Decides in onPeopleItemClick whether a tap opens a profile or starts a call.
     */
    private fun getExtraModuleType(): String? {
        val bundle = intent.extras
        return if(bundle != null){
            bundle.getString("EXTRA_MODULE_TYPE")
        }else null
    }

    private val onFilterClickListener = View.OnClickListener {
        showUserTypesDialog()
    }

    /**
     * Choosing CLIENT opens a second dialog and leaves currentFilter unchanged until a client type
     * is picked; the other types switch the filter at once, and an unmatched id changes nothing.
     */
    private val onUserTypeClickListener = object : OnCommonItemClickListener{
        override fun onCommonItemClick(commonItem: CommonItem) {
            val id = commonItem.item_id
            if(id == UserTypes.CLIENT.id){
                showClientTypesDialog()
            }else if(id == UserTypes.STAFF.id){
                currentFilter = UserTypes.STAFF
                showStaffList()
            }else if(id == UserTypes.CONNECTION.id){
                currentFilter = UserTypes.CONNECTION
                showAllConnections()
            }else if(id == UserTypes.VOLUNTEER.id){
                currentFilter = UserTypes.VOLUNTEER
                showVolunteerList()
            }
        }
    }

    private val onClientTypeClickListener = object : OnCommonItemClickListener{
        override fun onCommonItemClick(commonItem: CommonItem) {
            currentFilter = UserTypes.CLIENT
            // The item name serves as both the filter key and the label shown for the filter.
            currentClientFilter = commonItem.item_name.toString()
            showClientList(commonItem.item_name.toString())
        }
    }

    private fun setupColors() {
        // ColorUtil values are colour strings parsed with Color.parseColor, which throws
        // IllegalArgumentException on an unparsable value.
        binding.contHeader.setBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
        binding.cvHeaderBackground.setCircleColor(ColorUtil.SECONDARY_COLOR, this)
        binding.cvHome.setCircleColor(ColorUtil.HOME_BUTTON_COLOR, this)
        binding.txtTitle.setTextColor(Color.parseColor(ColorUtil.HEADER_FONT_COLOR))
        binding.tvFilterItem.setTextColor(Color.parseColor(ColorUtil.HEADER_FONT_COLOR))
        binding.contFilter.setBackgroundColor(Color.parseColor(ColorUtil.TERTIARY_COLOR))
    }

    private fun initBindingVars() {
        // Data-binding variable that the layout attaches to the filter container's click.
        binding.filterClickListener = onFilterClickListener
    }

    override fun onResume() {
        super.onResume()
        // Returning from the Jitsi activity lands here; clearing the flag stops late emissions
        // from the finished call from posting again or relaunching.
        isOnCall = false
    }

    private fun setupActivityProp() {
        ActivityUtil.renderAsFullscreenAdjustResize(this, binding.root)
    }

    private fun setupObservers() {
        viewModel.currentUser.observe(this) {
            currentUser = it
            val person = getExtraPerson()
            // The intent call is placed only once currentUser exists, because callPerson needs its
            // token.
            if(!person.isNullOrEmpty() && !isPersonCalled){
               isPersonCalled = true
               callPerson()
            }
            // The listed roles get the filter control and start on CLIENT; every other role has it
            // hidden and sees all connections under NONE. Each emission resets the filter this
            // way.
            when(currentUser!!.securityrole_id){
                SecurityRoles.CARE_ORG_ADMIN.id,
                SecurityRoles.CARE_ORG_STAFF.id,
                SecurityRoles.FIELD_CARE_PROFESSIONAL.id,
                SecurityRoles.BUSINESS_DEVELOPMENT_MANAGER.id,
                SecurityRoles.CENTRAL_ADMINISTRATION_MANAGER.id,
                SecurityRoles.CENTRAL_ADMINISTRATION_SUPPORT.id,
                SecurityRoles.HOME_CARE_COORDINATOR.id,
                SecurityRoles.HOME_CARE_FIELD_STAFF.id,
                SecurityRoles.HOME_ADMINISTRATION_SUPPORT.id,
                SecurityRoles.HUB_MANAGER.id,
                SecurityRoles.REGISTERED_NURSE.id,
                SecurityRoles.SUPER_ADMIN.id,
                SecurityRoles.CARE_ORG_ADMIN_FILTERED.id,
                SecurityRoles.CARE_CO_ORDINATOR.id,
                SecurityRoles.SUPERADMIN.id,
                SecurityRoles.SUPERADMIN_CIRLCE.id,
                SecurityRoles.EXTENRAL_CONTRACTOR.id,
                SecurityRoles.REFERRERS.id,
                SecurityRoles.VOLUNTEER.id,
                SecurityRoles.MANAGER.id,
                SecurityRoles.CAREWORKER.id,
                SecurityRoles.CARE_ORG_STAFF_PROFESSIONAL.id,
                SecurityRoles.CLINICAL.id,
                SecurityRoles.FINANCIAL_ADMIN.id,
                SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id,
                SecurityRoles.CORPORATE.id,
                SecurityRoles.SETTINGS_ADMIN.id,
                SecurityRoles.HS_COORDINATOR.id,
                SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id,
                SecurityRoles.HOUSE_LEAD_MANAGER.id,
                SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id,
                SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id -> {
                    binding.contFilter.show()
                    currentFilter = UserTypes.CLIENT
                }

                else -> {
                    binding.contFilter.gone()
                    currentFilter = UserTypes.NONE
                }
            }
        }

        // A null profile leaves the picture and title as they are.
        viewModel.currentUserProfile.observe(this) {
            if(it != null){
                setupLabels(it)
            }
        }

        viewModel.searchList.observe(this) {
            it?.let { connectionList ->
                val tempList : ArrayList<Connection> = arrayListOf()
                connectionList.forEach { connection ->
                    val userName = (connection.first_name + " " + connection.last_name)
                    // The name is built as first and last name joined by a space and compared
                    // ignoring case, so the system account is dropped in any letter case.
                    if(connection.user_id != currentUser?.user_id && !userName.equals("System ObveNo", ignoreCase = true)){
                        tempList.add(connection)
                    }
                }
                // Reapplying the active filter makes search text and filter combine; with STAFF
                // chosen and a query typed, only active staff from the matching results stay
                // visible.
                connections = tempList.toList()
                when(currentFilter){
                    UserTypes.CLIENT -> showClientList(currentClientFilter)
                    UserTypes.STAFF -> showStaffList()
                    UserTypes.CONNECTION -> showAllConnections()
                    UserTypes.VOLUNTEER -> showVolunteerList()
                    UserTypes.NONE -> showAllConnectionList()
                }
            }
        }

        viewModel.isNewCallStarted.observe(this){
            // True only when the activity is resumed and the new-call value is true. Clearing
            // isVideoMessagePosted lets this call post its own message.
            isOnCall = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && viewModel.isNewCallStarted.value!!
            isVideoMessagePosted = false
        }

        // Only acts while a call is pending. Without the isOnCall check, a conversation emitted
        // for any other reason would post a video message. The clear and the insert of the new
        // conversation may each bring an emission, so the video message is posted once per call.
        viewModel.getOngoingConversation().observe(this) {
            if(isOnCall && !isVideoMessagePosted && it != null){
                // A conversation with no messages in either list is ignored, and a later emission
                // can still trigger the post.
                if(!it.messages.isNullOrEmpty() || !it.conversation_messages.isNullOrEmpty()) {
                    currentUser?.let { user ->

                        val messageId = if (!it.messages.isNullOrEmpty()) it.messages!!.last().id
                        else it.conversation_messages?.last()?.id

                        // Set before the id check, so a conversation whose last message has no id
                        // still counts as handled for this call.
                        isVideoMessagePosted = true
                        if (messageId != null) {
                            viewModel.postVideoMessageResult(
                                user.token,
                                it.id,
                                messageId
                            )
                        }
                    }
                }
            }
        }

        viewModel.getOngoingVideoMessage().observe(this) {
            // isOnCall is cleared before launching so that a repeated emission cannot open a
            // second Jitsi activity.
            if(isOnCall && currentUser != null && it != null){
                isOnCall = false
                openJitsiActivity(it)
            }
        }

        viewModel.errorMsg.observe(this){
            if(!it.isNullOrEmpty()){
                it.toast(this)
                binding.contLoading.gone()
                viewModel.errorMsg.value = ""
            }
        }
    }

    /**
     * Jitsi will opened
     */
    private fun openJitsiActivity(ongoingVideoMessage : OngoingVideoMessage) {
        val userInfo = JitsiMeetUserInfo()
        // Uses the current user's first and last name as the display name in the conference.
        userInfo.setDisplayName(
            String.format("%s %s",
                currentUser?.first_name,
                currentUser?.last_name
            )
        )
        var serverUrl: URL
        try {
            // The domain is wrapped with an https scheme and a trailing slash; a malformed result
            // is rethrown as a RuntimeException, so no conference starts.
            serverUrl = URL("https://" + ongoingVideoMessage.domain +"/")
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            throw RuntimeException(e.message)
        }
        // These become the default options for later launches through JitsiMeet, and they turn off
        // the welcome and prejoin pages, chat, invites, captions, live streaming and
        // notifications.
        val defaultOptions = JitsiMeetConferenceOptions.Builder()
            .setServerURL(serverUrl)
            .setToken(ongoingVideoMessage.token)
            .setFeatureFlag("welcomepage.enabled", false)
            .setFeatureFlag("prejoinpage.enabled", false)
            .setFeatureFlag("chat.enabled", false)
            .setFeatureFlag("add-people.enabled", false)
            .setFeatureFlag("close-captions.enabled", false)
            .setFeatureFlag("invite.enabled", false)
            .setFeatureFlag("live-streaming.enabled", false)
            .setFeatureFlag("notification.enabled", false)
            .setUserInfo(userInfo)
            .build()
        JitsiMeet.setDefaultConferenceOptions(defaultOptions)
        // Per-launch options set only the room, taken from the message url; server, token, flags
        // and user info come from the defaults above.
        val options = JitsiMeetConferenceOptions.Builder()
            .setRoom(ongoingVideoMessage.url)
            .build()
        JitsiMeetActivity.launch(this, options)
        // Only the alpha is animated to zero, so the overlay stays VISIBLE but transparent after
        // launch.
        binding.contLoading.animate().alpha(0f).start()
    }

    private fun setupLabels(userProfile: UserProfile) {
        // The picture loads only when a non-empty URL exists; otherwise the layout's own image
        // stays.
        userProfile.profile_picture?.let {
            if(!it.url.isNullOrEmpty()){
                val imageRequest = Glide.with(binding.imgUser.context)
                imageRequest.load(it.url!!).into(binding.imgUser)
            }
        }

        // The default title is replaced only when the intent supplied a module name.
        val moduleName = getExtraModuleName()
        if(!moduleName.isNullOrEmpty()){
            binding.txtTitle.text = moduleName
        }
    }

    private fun setupPeopleRecyclerView() {
        adapter = PeopleListAdapter(this)
        // Fixed three-column grid; the adapter receives whole lists from the show methods.
        binding.rvPeople.layoutManager = GridLayoutManager(this, 3)
        binding.rvPeople.adapter = adapter
    }

    /**
     * On click of a person: in the people profile module the profile is opened,
     * otherwise a video conversation with that person is requested
     */
    override fun onPeopleItemClick(connection: Connection) {
        // A missing extra is passed as the text "null"; any result other than PEOPLE_PROFILE takes
        // the call branch.
        val moduleType = ModuleItems.fromString(getExtraModuleType().toString())
        if(moduleType == ModuleItems.PEOPLE_PROFILE){
            openProfile(connection)
        }else {
            currentConnection = connection
            // Alpha is reset to zero first so the fade-in always starts from transparent, even
            // after a previous call left the overlay visible.
            binding.contLoading.alpha = 0f
            binding.contLoading.visibility = View.VISIBLE
            binding.contLoading.animate().alpha(1f).start()
            if(connection.first_name != null){
                binding.txtLoading.text =
                    String.format(getString(R.string.str_hang_tight_while_we_contact), connection.first_name)
            }else{
                binding.txtLoading.text =
                    getString(R.string.str_hang_tight_while_we_contact_your_connection)
            }

            // The request carries the user's token, so it is sent only once currentUser has
            // loaded.
            if(currentUser != null) {
                // The path holds exactly one recipient id, the tapped connection's user id.
                val path: MutableList<Long> = mutableListOf()
                path.add(connection.user_id)
                viewModel.postVideoConversation(currentUser!!.token, path)
            }
        }
    }

    private fun openProfile(connection: Connection) {
        val intent = Intent(this, ProfileActivity::class.java)
        // Both the id and the whole connection are passed to ProfileActivity.
        intent.putExtra("EXTRA_USER_ID", connection.user_id)
        intent.putExtra("INTENT_EXTRA_CONNECTION", connection)
        startActivity(intent)
    }

    /**
     * Create conversation request will be call
     */
    private fun callPerson() {
        binding.contLoading.alpha = 0f
        binding.contLoading.visibility = View.VISIBLE
        binding.contLoading.animate().alpha(1f).start()
        // The text names the module from the intent rather than the person being called.
        binding.txtLoading.text = String.format( getString(R.string.str_hang_tight_while_we), getExtraModuleName())
        val recipient = getExtraPerson()
        if(!recipient.isNullOrEmpty()) {
            val path: MutableList<Long> = mutableListOf()
            // toLong throws NumberFormatException if the extra is not a whole number.
            path.add(recipient.toLong())
            viewModel.postVideoConversation(currentUser!!.token, path)
        }
    }

    private fun initializeViews() {
        setupHeaderSizes()
        setupHeaderBackground()
        setupListeners()
    }

    /**
     * Height is the status bar, the menu image header, the measured title and a margin; for
     * example 24, 80, 30 and 10 px give 144 px.
     */
    private fun setupHeaderSizes() {
        val layoutParams = binding.contHeader.layoutParams as ConstraintLayout.LayoutParams
        var finalHeight = resources.getDimension(R.dimen.dimen_status_bar_default_height)
        finalHeight += resources.getDimension(R.dimen.dimen_menu_image_header_default_height)
        finalHeight += binding.txtTitle.measuredHeight
        finalHeight += resources.getDimension(R.dimen.dimen_margin_10)
        layoutParams.height = finalHeight.toInt()
        binding.contHeader.layoutParams = layoutParams
    }

    private fun setupHeaderBackground() {
        val layoutParams =
            binding.cvHeaderBackground.layoutParams as ConstraintLayout.LayoutParams
        // The background circle is made twice the header width in both directions, e.g. a 1080 px
        // header gives a 2160 by 2160 circle.
        layoutParams.height = binding.contHeader.measuredWidth * 2
        layoutParams.width = binding.contHeader.measuredWidth * 2
        binding.cvHeaderBackground.layoutParams = layoutParams
    }

    private fun setupListeners() {
        binding.btnHome.setOnClickListener {
            onBackPressed()
        }

        // Pull-to-refresh only stops the indicator; it does not run a new query.
        binding.contList.setOnRefreshListener {
            binding.contList.isRefreshing = false
        }

        binding.btnClear.setOnClickListener {
            binding.etSearch.setText("")
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Each text change runs a new local search whose result reaches the searchList
                // observer; INVISIBLE rather than GONE keeps the clear button's space when the
                // text is empty.
                viewModel.getLocalConnections(text.toString())
                binding.btnClear.visibility = if(text.toString().isEmpty()) View.INVISIBLE else View.VISIBLE
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        // Runs on every layout pass, so the stored position and width follow any layout change
        // before a dialog opens.
        binding.contFilter.viewTreeObserver.addOnGlobalLayoutListener {
            val screenPos = IntArray(2)
            binding.contFilter.getLocationOnScreen(screenPos)
            filterButtonPosX = screenPos[0]
            filterButtonPosY = screenPos[1]
            filterButtonMeasuredWidth = binding.contFilter.measuredWidth
        }
    }

    private fun populateUserTypeList(): MutableList<CommonItem>{
        val list : MutableList<CommonItem> = mutableListOf()
        for(userType in UserTypes.values()){
            // NONE, matched by its value "none", is left out so it can never be picked as a
            // filter.
            if(userType.value.equals("none", ignoreCase = true)) continue
            list.add(
                CommonItem(
                    item_id = userType.id,
                    item_name = userType.value
                )
            )
        }
        return  list
    }

    private fun populateClientTypeList(): MutableList<CommonItem>{
        val list : MutableList<CommonItem> = mutableListOf()
        // Every client type is offered, including the birthday option handled separately in
        // showClientList.
        for(clientType in ClientTypes.values()){
            list.add(
                CommonItem(
                    item_id = clientType.id,
                    item_name = clientType.value
                )
            )
        }
        return  list
    }

    private fun showClientList(clientTypeName : String){
        val tempList : ArrayList<Connection> = arrayListOf()
        connections.forEach {
            // For the birthday option, today and the birth date are both formatted with
            // DATE_FORMAT_MMM and compared as strings, so a match depends only on what that
            // pattern keeps.
            if(clientTypeName == ClientTypes.CLIENT_WITH_BIRTHDAYS.value){
                val todaysDate = System.currentTimeMillis().millisToDatePattern(DateUtil.DATE_FORMAT_MMM)
                val birthDate = it.date_of_birth.toString().formatTo(DateUtil.DATE_FORMAT_MMM)
                if(todaysDate == birthDate){
                    tempList.add(it)
                }
            }else{
                // Other client types match on status ignoring case; a status "ACTIVE" would match
                // a type value "Active".
                if(it.status.equals(clientTypeName, ignoreCase = true)){
                    tempList.add(it)
                }
            }
        }
        // Sets the label shown in the filter container to the chosen client type.
        binding.filterName = clientTypeName
        adapter.setConnectionList(tempList)
    }

    private fun showStaffList(){
        val tempList : ArrayList<Connection> = arrayListOf()
        connections.forEach {
            // Staff must have a user type equal to the STAFF key name and a care organization
            // status equal to the ACTIVE key, both ignoring case.
            if(it.user_type.equals(UserTypes.STAFF.keyName, ignoreCase = true) && it.careorganization_users?.status.toString().equals(StaffStatuses.ACTIVE.key, ignoreCase = true)){
                tempList.add(it)
            }
        }
        binding.filterName = UserTypes.STAFF.value
        adapter.setConnectionList(tempList)
    }

    private fun showAllConnections(){
        val tempList : ArrayList<Connection> = arrayListOf()
        connections.forEach {
            if(it.user_type.equals(UserTypes.CONNECTION.keyName, ignoreCase = true)){
                tempList.add(it)
            }
        }
        binding.filterName = UserTypes.CONNECTION.value
        adapter.setConnectionList(tempList)
    }

    private fun showVolunteerList(){
        val tempList : ArrayList<Connection> = arrayListOf()
        connections.forEach {
            if(it.user_type.equals(UserTypes.VOLUNTEER.keyName, ignoreCase = true)){
                tempList.add(it)
            }
        }
        binding.filterName = UserTypes.VOLUNTEER.value
        adapter.setConnectionList(tempList)
    }

    private fun showAllConnectionList(){
        // Used only for NONE, so it shows every kept connection with no type check.
        adapter.setConnectionList(connections)
    }

    private fun showUserTypesDialog(){
        // Both dialogs sit 30 px left of the filter container's screen position and are 100 px
        // wider than it.
        val dialog = CommonItemListDialog(
            onUserTypeClickListener,
            populateUserTypeList(),
            dialogPosition = DialogPosition(
                positionX = filterButtonPosX - 30,
                positionY = filterButtonPosY
            ),
            windowCustomWidth = filterButtonMeasuredWidth + 100
        )
        dialog.show(supportFragmentManager, null)
    }

    private fun showClientTypesDialog(){
        val dialog = CommonItemListDialog(
            onClientTypeClickListener,
            populateClientTypeList(),
            true,
            dialogPosition = DialogPosition(
                positionX = filterButtonPosX - 30,
                positionY = filterButtonPosY
            ),
            windowCustomWidth = filterButtonMeasuredWidth + 100,

        )
        dialog.show(supportFragmentManager, null)
    }
}
