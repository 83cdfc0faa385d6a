/*
 * Builds and refreshes a stack of calendar-detail sections inside binding.contBase, one child view
 * per CalendarDetailViewItem, with the child's class picked from the item's type. A host passes
 * the item list to setCalendarDetailItemViewList, which empties the container and runs updateView.
 * updateView creates or reuses each child, fills it through setLabels, tags it with its type, and
 * gives it a small forwarding object that sends the child's events and queries to the one
 * BaseItemView.Listener. The update methods later walk the existing children and ask only the
 * matching kinds to refresh, without rebuilding anything. Every forwarding object reads the
 * lateinit listener only when it is called, so setListener must run before any child raises an
 * event.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.obveno.obveno_v2.data.enums.CalendarDetailButtonTypes
import com.obveno.obveno_v2.data.enums.CalendarDetailButtonTypes.CALL_CARE_MANAGER
import com.obveno.obveno_v2.data.enums.CalendarDetailButtonTypes.CALL_ROSTERING_CONSULTANT
import com.obveno.obveno_v2.data.enums.CalendarDetailButtonTypes.CALL_SCHEDULING_CONSULTANT
import com.obveno.obveno_v2.data.enums.CalendarDetailViewTypes.*
import com.obveno.obveno_v2.data.model.CalendarDetailListViewItem
import com.obveno.obveno_v2.data.model.CalendarDetailViewItem
import com.obveno.obveno_v2.data.model.CaseNote
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.DownloadedFile
import com.obveno.obveno_v2.data.model.Goal
import com.obveno.obveno_v2.data.model.Media
import com.obveno.obveno_v2.data.model.Module
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.ServiceTask
import com.obveno.obveno_v2.data.model.TimeSheetItem
import com.obveno.obveno_v2.databinding.ViewCalendarDetailBaseBinding
import com.obveno.obveno_v2.ui.adapter.ContentCategoryListAdapter
import com.google.android.gms.maps.model.LatLng

class BaseItemView : LinearLayout {

    /**
     * The last list passed to setCalendarDetailItemViewList; while it is null, updateView builds
     * nothing.
     */
    private var itemViewList: List<CalendarDetailViewItem>? = null
    /**
     * Shared by every forwarding object built in updateView and read when a child calls back, not
     * when the object is built. A callback that fires before setListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: Listener

    /**
     * Holds contBase, the container whose children are the sections; all the update and build
     * methods work on its children only.
     */
    private lateinit var binding: ViewCalendarDetailBaseBinding

    constructor(context: Context) : super(context) {
        // inflate with attachToParent true already adds the layout to this view. removeAllViews
        // then clears whatever was attached, and addView puts binding.root back, so binding.root
        // ends up as the only child of this LinearLayout.
        binding = ViewCalendarDetailBaseBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
    }

    /**
     * Same setup as the one-argument constructor; attrs only reach the LinearLayout superclass.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewCalendarDetailBaseBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
    }

    /**
     * Same setup again; attrs and defStyleAttr only reach the LinearLayout superclass.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewCalendarDetailBaseBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
    }

    /**
     * Replaces the whole section list. Because contBase is emptied before updateView runs,
     * getChildAt returns null for every index. Example: a list of three items creates three new
     * children, appended in list order.
     */
    fun setCalendarDetailItemViewList(itemViewList: List<CalendarDetailViewItem>) {
        this.itemViewList = itemViewList
        // Without this step, the new sections would be added after the old ones rather than
        // replacing them.
        binding.contBase.removeAllViews()
        updateView()
    }

    /**
     * Run when check-in state changes. It touches only the four kinds of children whose look
     * depends on that state, and each if checks independently. Other children, and an empty
     * container, are left as they are.
     */
    fun updateCheckInDependentView() {
        for (i in 0 until binding.contBase.childCount) {
            val view = binding.contBase.getChildAt(i)
            if (view is MapItemView) view.updateTravelTrackingButtonVisibility()
            if (view is ButtonItemView) view.updateButtonState()
            if (view is ContentItemListView) view.colorizeTitleLink()
            if (view is TimeSheetView) view.updateTimeSheetButtons()
        }
    }

    /**
     * Refreshes form sections in place. The container is not rebuilt, so children keep their
     * positions and their listeners.
     */
    fun updateForm() {
        for (i in 0 until binding.contBase.childCount) {
            val view = binding.contBase.getChildAt(i)
            if (view is FormListItemView) view.updateFormList()
        }
    }

    /**
     * Same walk as updateForm, but only ClientFormListItemView children are asked to reload their
     * list.
     */
    fun updateClientForm() {
        for (i in 0 until binding.contBase.childCount) {
            val view = binding.contBase.getChildAt(i)
            if (view is ClientFormListItemView) view.updateFormList()
        }
    }

    /**
     * Asks only TimeSheetView children to reload; the time sheet data comes through their own
     * listener, not from this method.
     */
    fun updateTimeSheet() {
        for (i in 0 until binding.contBase.childCount) {
            val view = binding.contBase.getChildAt(i)
            if (view is TimeSheetView) view.updateTimeSheet()
        }
    }

    /**
     * Asks only CheckBoxItemView children to reload their task list.
     */
    fun updateTask() {
        for (i in 0 until binding.contBase.childCount) {
            val view = binding.contBase.getChildAt(i)
            if (view is CheckBoxItemView) view.updateTaskList()
        }
    }

    // Reuses the child already at the item's position when it has the right type, otherwise creates and adds a new one
    private fun updateView() {
        // A null list means setCalendarDetailItemViewList has never run, and nothing is built.
        itemViewList?.let {
            for ((index, viewItem) in it.withIndex()) {
                // The position is the item's own index in the list, so two equal items look up
                // different children. Types that fall to the else branch add no child, so later
                // list indices no longer line up with child indices.
                val view: View? = binding.contBase.getChildAt(index)

                // Each branch repeats one pattern: reuse or create the child, apply labels and
                // tag, attach a forwarding listener, and add the child only if it is new.
                when (viewItem.type) {
                    CONTENT_ITEM -> {
                        // The reuse test checks only the class of the child at this index. If that
                        // child has another class, the new view is appended with addView at the
                        // end of the container, not at this index, and the old child stays.
                        // Example: child 0 is a ListItemView and item 0 is MAP, so a new
                        // MapItemView is added after every existing child.
                        val updateOnly = view is ContentItemView
                        val contentItemView =
                            if (updateOnly) view as ContentItemView else ContentItemView(context)

                        contentItemView.setTag(CONTENT_ITEM)

                        contentItemView.setLabels(
                            viewItem.title,
                            viewItem.title_link,
                            viewItem.description,
                            viewItem.color,
                            viewItem.isRichText
                        )

                        // A reused child is already inside contBase. Adding it a second time would
                        // throw IllegalStateException, because the view already has a parent.
                        if (!updateOnly) {
                            binding.contBase.addView(contentItemView)
                        }

                        // Only link clicks reach the host. Here the listener is attached after the
                        // child is added, unlike several branches further down.
                        contentItemView.setListener(object : ContentItemView.Listener {
                            override fun onClick(module: Module) {

                            }

                            override fun onClickLink(id: Int) {
                                listener.onClickLink(id)
                            }
                        })

                    }

                    CONTENT_ITEM_PHOTO -> {
                        val updateOnly = view is ContentPhotoItemView
                        val contentItemPhotoView =
                            if (updateOnly) view as ContentPhotoItemView else ContentPhotoItemView(context)

                        // A null attachments list becomes an empty ArrayList, so the photo view
                        // always receives a list.
                        contentItemPhotoView.setLabels(
                            viewItem.title,
                            viewItem.title_link,
                            viewItem.description,
                            viewItem.attachments ?: arrayListOf(),
                            viewItem.color,
                            viewItem.socialgroup_resources
                        )

                        contentItemPhotoView.setTag(CONTENT_ITEM_PHOTO)

                        if (!updateOnly) {
                            binding.contBase.addView(contentItemPhotoView)
                        }
                    }

                    MAP -> {
                        val updateOnly: Boolean = view is MapItemView
                        val mapItemView =
                            if (updateOnly) view as MapItemView else MapItemView(context)

                        // location is required for MAP items, and the !! throws
                        // NullPointerException when it is missing. A null isTravelButtonShown
                        // counts as false. The two nulls take the setLabels slots that other
                        // branches fill with title_link and description.
                        mapItemView.setLabels(
                            viewItem.title,
                            null,
                            null,
                            viewItem.location!!,
                            viewItem.color,
                            viewItem.isTravelButtonShown ?: false
                        )

                        // Every call is forwarded unchanged. isCheckedIn asks the host each time
                        // it is called, so the map child sees the current state and not the state
                        // at build time.
                        mapItemView.setListener(object : MapItemView.Listener {
                            override fun onGetDirectionsClick(coordinates: LatLng) {
                                listener.onGetDirectionsClick(coordinates)
                            }

                            override fun onStartTravelClick(view: MapItemView, isTravelling: Boolean) {
                                listener.onStartTravelClick(view, isTravelling)
                            }

                            override fun isCheckedIn(): Boolean {
                                return listener.isCheckedIn()
                            }
                        })

                        mapItemView.setTag(MAP)

                        if (!updateOnly) {
                            binding.contBase.addView(mapItemView)
                        }
                    }

                    END_MAP -> {
                        val updateOnly: Boolean = view is MapEndItemView
                        val mapItemView =
                            if (updateOnly) view as MapEndItemView else MapEndItemView(context)

                        // END_MAP also needs a non-null location. Unlike MAP, it passes no
                        // travel-button flag.
                        mapItemView.setLabels(
                            viewItem.title,
                            null,
                            null,
                            viewItem.location!!,
                            viewItem.color
                        )

                        // Uses the same three forwards as MAP. onStartTravelClick still passes a
                        // MapItemView to the host, because that is the type the
                        // MapEndItemView.Listener callback receives.
                        mapItemView.setListener(object : MapEndItemView.Listener {
                            override fun onGetDirectionsClick(coordinates: LatLng) {
                                listener.onGetDirectionsClick(coordinates)
                            }

                            override fun onStartTravelClick(view: MapItemView, isTravelling: Boolean) {
                                listener.onStartTravelClick(view, isTravelling)
                            }

                            override fun isCheckedIn(): Boolean {
                                return listener.isCheckedIn()
                            }
                        })

                        mapItemView.setTag(END_MAP)

                        if (!updateOnly) {
                            binding.contBase.addView(mapItemView)
                        }
                    }

                    ITEM_LIST -> {
                        val updateOnly: Boolean = view is ListItemView
                        val listItemView =
                            if (updateOnly) view as ListItemView else ListItemView(context)

                        // calendarDetailListViewItem must be non-null for this item type and for
                        // CHECKBOX, DETAIL_LIST, CONTENT_ITEM_LIST, MANUAL_LINE_ITEM, FORMS,
                        // HEALTH_GOALS and CLIENT_FORMS. Each of those uses !! and throws
                        // NullPointerException when it is null.
                        listItemView.setLabels(
                            viewItem.title,
                            viewItem.title_link,
                            viewItem.description,
                            viewItem.calendarDetailListViewItem!!,
                            viewItem.color
                        )

                        // Both staff actions go to the host unchanged; the Connection object is
                        // passed through as the child supplied it.
                        listItemView.setListener(object : ListItemView.Listener {
                            override fun onChangeStaff() {
                                listener.onChangeStaff()
                            }

                            override fun onUserClick(userId: Connection) {
                                listener.onUserClick(userId)
                            }
                        })

                        listItemView.setTag(ITEM_LIST)

                        if (!updateOnly) {
                            binding.contBase.addView(listItemView)
                        }
                    }

                    CHECKBOX -> {
                        val updateOnly: Boolean = view is CheckBoxItemView
                        val checkBoxItemView =
                            if (updateOnly) view as CheckBoxItemView else CheckBoxItemView(context)

                        // The listener is attached before setLabels here. onCheckboxClick reaches
                        // the host as onCheckboxTick. getUpdatedTaskList pulls a fresh list from
                        // the host whenever the child asks, which is the data a later updateTask
                        // refresh can use.
                        checkBoxItemView.setListener(object : CheckBoxItemView.Listener {
                            override fun onCheckboxClick(serviceTask: ServiceTask) {
                                listener.onCheckboxTick(serviceTask)
                            }

                            override fun getUpdatedTaskList(): CalendarDetailListViewItem {
                                return listener.getUpdatedTaskList()
                            }

                        })

                        checkBoxItemView.setLabels(
                            viewItem.title,
                            viewItem.title_link,
                            viewItem.description,
                            viewItem.calendarDetailListViewItem!!,
                            viewItem.color
                        )

                        checkBoxItemView.setTag(CHECKBOX)

                        if (!updateOnly) {
                            binding.contBase.addView(checkBoxItemView)
                        }
                    }

                    DETAIL_LIST -> {
                        val updateOnly: Boolean = view is DetailListItemView
                        val detailListItemView =
                            if (updateOnly) view as DetailListItemView else DetailListItemView(context)

                        // This class gives DETAIL_LIST no listener, so none of its events reach
                        // the host through BaseItemView. CONTENT_ITEM_PHOTO is the same.
                        detailListItemView.setLabels(
                            viewItem.title,
                            viewItem.title_link,
                            viewItem.description,
                            viewItem.calendarDetailListViewItem!!,
                            viewItem.color
                        )

                        detailListItemView.setTag(DETAIL_LIST)

                        if (!updateOnly) {
                            binding.contBase.addView(detailListItemView)
                        }
                    }

                    CONTENT_ITEM_LIST -> {
                        val updateOnly: Boolean = view is ContentItemListView
                        val contentItemListView =
                            if (updateOnly) view as ContentItemListView else ContentItemListView(context)

                        contentItemListView.setLabels(
                            viewItem.title,
                            viewItem.title_link,
                            viewItem.description,
                            viewItem.calendarDetailListViewItem!!,
                            viewItem.color
                        )

                        // Case-note taps and the add action are forwarded. isCheckedIn lets the
                        // child check check-in state at the moment it acts;
                        // updateCheckInDependentView also recolours this child's title link.
                        contentItemListView.setListener(object : ContentItemListView.Listener {
                            override fun onCaseNoteItemClick(caseNote: CaseNote) {
                                listener.onCaseNoteItemClick(caseNote)
                            }

                            override fun onAddCaseNote() {
                                listener.onAddCaseNote()
                            }

                            override fun isCheckedIn(): Boolean {
                                return listener.isCheckedIn()
                            }
                        })

                        contentItemListView.setTag(CONTENT_ITEM_LIST)

                        if (!updateOnly) {
                            binding.contBase.addView(contentItemListView)
                        }
                    }

                    MANUAL_LINE_ITEM -> {
                        val updateOnly: Boolean = view is ManualListItemView
                        val manualListItemView =
                            if (updateOnly) view as ManualListItemView else ManualListItemView(context)

                        manualListItemView.setLabels(
                            viewItem.title,
                            viewItem.title_link,
                            viewItem.description,
                            viewItem.calendarDetailListViewItem!!,
                            viewItem.color
                        )

                        // The single add action is forwarded to the host's onAddLIneItem.
                        manualListItemView.setListener(object : ManualListItemView.Listener {
                            override fun onAddLineItem() {
                                listener.onAddLIneItem()
                            }
                        })

                        manualListItemView.setTag(MANUAL_LINE_ITEM)

                        if (!updateOnly) {
                            binding.contBase.addView(manualListItemView)
                        }
                    }

                    FORMS -> {
                        val updateOnly: Boolean = view is FormListItemView
                        val formListItemView =
                            if (updateOnly) view as FormListItemView else FormListItemView(context)

                        // The listener type comes from FormListItemAdapter, so the same object is
                        // presumably passed on to the adapter inside the child. Taps open a
                        // ReportFormat, and getUpdatedFormList lets updateForm reload from the
                        // host.
                        formListItemView.setListener(object : FormListItemAdapter.OnClickListener {
                            override fun onClick(reportFormat: ReportFormat) {
                                listener.openReportFormat(reportFormat)
                            }

                            override fun getUpdatedFormList(): CalendarDetailListViewItem {
                                return listener.getUpdatedFormList()
                            }
                        })

                        formListItemView.setLabels(
                            viewItem.title,
                            viewItem.title_link,
                            viewItem.description,
                            viewItem.calendarDetailListViewItem!!,
                            viewItem.color
                        )

                        formListItemView.setTag(FORMS)

                        if (!updateOnly) {
                            binding.contBase.addView(formListItemView)
                        }
                    }

                    HEALTH_GOALS -> {
                        val updateOnly: Boolean = view is HealthGoalListItemView
                        val formListItemView =
                            if (updateOnly) view as HealthGoalListItemView else HealthGoalListItemView(context)

                        // Forwards the tapped ReportFormat together with its Goal, which may be
                        // null, to openReportFormatWithGoal.
                        formListItemView.setListener(object : HealthGoalListItemAdapter.OnClickListener {
                            override fun onClick(reportFormat: ReportFormat, goal: Goal?) {
                                listener.openReportFormatWithGoal(reportFormat, goal)
                            }

                        })

                        formListItemView.setLabels(
                            viewItem.title,
                            viewItem.title_link,
                            viewItem.description,
                            viewItem.calendarDetailListViewItem!!,
                            viewItem.color
                        )

                        formListItemView.setTag(HEALTH_GOALS)

                        if (!updateOnly) {
                            binding.contBase.addView(formListItemView)
                        }
                    }

                    BUTTON -> {
                        val updateOnly: Boolean = view is ButtonItemView
                        val buttonItemView =
                            if (updateOnly) view as ButtonItemView else ButtonItemView(context)

                        buttonItemView.setListener(object : ButtonItemView.OnClickListener {
                            override fun onClick(
                                buttonType: CalendarDetailButtonTypes,
                                buttonTypeSpecific: String
                            ) {
                                // Only the three call types reach the host; every other button
                                // type stops here. Example: CALL_CARE_MANAGER with
                                // buttonTypeSpecific s leads to
                                // callSpecificPerson(CALL_CARE_MANAGER.displayLabel, s).
                                when (buttonType) {
                                    CALL_ROSTERING_CONSULTANT,
                                    CALL_CARE_MANAGER,
                                    CALL_SCHEDULING_CONSULTANT
                                    -> {
                                        // The host receives the enum's displayLabel, not the enum
                                        // itself, so it cannot tell the three call types apart
                                        // other than through that label.
                                        listener.callSpecificPerson(
                                            buttonType.displayLabel,
                                            buttonTypeSpecific
                                        )
                                    }
                                    else -> {
                                        // do nothing
                                    }
                                }
                            }

                            override fun isCheckedIn(): Boolean {
                                return listener.isCheckedIn()
                            }
                        })

                        buttonItemView.setTag(BUTTON)

                        buttonItemView.setLabels(
                            viewItem.title,
                            viewItem.title_link,
                            viewItem.description,
                            viewItem.calendarDetailButtonItem,
                            viewItem.color
                        )

                        if (!updateOnly) {
                            binding.contBase.addView(buttonItemView)
                        }
                    }

                    MEDIA_LIST -> {
                        val updateOnly: Boolean = view is MediaListView
                        val mediaListView =
                            if (updateOnly) view as MediaListView else MediaListView(context)
                        // Each tapped Media item goes to the host as onContentCategoryClicked.
                        mediaListView.setListener(object : ContentCategoryListAdapter.OnContentCategoryItemClickListener {
                            override fun onContentCategoryClicked(media: Media) {
                                listener.onContentCategoryClicked(media)
                            }

                        })

                        mediaListView.setLabels(
                            viewItem.title,
                            viewItem.title_link,
                            viewItem.description,
                            viewItem.calendarDetailMediaItem,
                            viewItem.color
                        )

                        mediaListView.setTag(MEDIA_LIST)

                        if (!updateOnly) {
                            binding.contBase.addView(mediaListView)
                        }
                    }

                    DOWNLOAD_LIST -> {
                        val updateOnly: Boolean = view is AttachmentsView
                        val attachmentsView =
                            if (updateOnly) view as AttachmentsView else AttachmentsView(context)

                        // Downloads and uploads go to the host together with the child's feedback
                        // objects, so the host can report progress or results back to the child.
                        attachmentsView.setListener(object : AttachmentsView.Listener {
                            override fun onDeleteFile(position: Int) {
                                // do nothing
                            }

                            override fun onDownLoadFile(
                                downloadPosition: Int,
                                downloadFile: DownloadedFile,
                                downloadFeedback: AttachmentsView.DownloadFeedback
                            ) {
                                listener.onDownLoadFile(downloadPosition, downloadFile, downloadFeedback)
                            }

                            override fun onAddAttachment(uploadFeedback: AttachmentsView.UploadFeedback) {
                                listener.onAddAttachment(uploadFeedback)
                            }
                        })

                        attachmentsView.setLabels(
                            viewItem.title,
                            viewItem.title_link,
                            viewItem.description,
                            viewItem.attachments?.toMutableList(),
                            viewItem.color
                        )

                        attachmentsView.setTag(DOWNLOAD_LIST)

                        if (!updateOnly) {
                            binding.contBase.addView(attachmentsView)
                        }
                    }

                    TIME_SHEET -> {
                        val updateOnly: Boolean = view is TimeSheetView
                        val timeSheetView =
                            if (updateOnly) view as TimeSheetView else TimeSheetView(context)

                        // All seven calls are forwarded. The four Boolean queries ask the host
                        // each time, so the time sheet buttons follow the current check-in,
                        // check-out, sleep and connection state.
                        timeSheetView.setListener(object : TimeSheetView.Listener {
                            override fun isCheckedIn(): Boolean {
                                return listener.isCheckedIn()
                            }

                            override fun isCheckedOut(): Boolean {
                                return listener.isCheckedOut()
                            }

                            override fun isOngoingSleep(): Boolean {
                                return listener.isOngoingSleep()
                            }

                            override fun onUpdate() {
                                listener.onUpdateTimeSheet()
                            }

                            override fun onSubmit() {
                                listener.onSubmitTimeSheet()
                            }

                            override fun getUpdatedTimeSheet(): List<TimeSheetItem> {
                                return listener.getUpdatedTimeSheet()
                            }

                            override fun hasConnection(): Boolean {
                                return listener.hasConnection()
                            }
                        })

                        timeSheetView.setLabels(
                            viewItem.title,
                            viewItem.title_link,
                            viewItem.description,
                            viewItem.calendarTimeSheet,
                            viewItem.color
                        )

                        timeSheetView.setTag(TIME_SHEET)

                        if (!updateOnly) {
                            binding.contBase.addView(timeSheetView)
                        }
                    }

                    CLIENT_FORMS -> {
                        val updateOnly: Boolean = view is ClientFormListItemView
                        val formListItemView =
                            if (updateOnly) view as ClientFormListItemView else ClientFormListItemView(context)

                        // userId may be null and is passed on unchanged. getUpdatedFormClientList
                        // backs the reload that updateClientForm triggers.
                        formListItemView.setListener(object : ClientFormListItemAdapter.OnClickListener {
                            override fun onClick(reportFormat: ReportFormat, userId: Long?) {
                                listener.openClientReportFormat(reportFormat, userId)
                            }

                            override fun getUpdatedFormClientList(): CalendarDetailListViewItem {
                                return listener.getUpdatedFormClientList()
                            }
                        })

                        formListItemView.setLabels(
                            viewItem.title,
                            viewItem.title_link,
                            viewItem.description,
                            viewItem.calendarDetailListViewItem!!,
                            viewItem.color
                        )

                        formListItemView.setTag(CLIENT_FORMS)

                        if (!updateOnly) {
                            binding.contBase.addView(formListItemView)
                        }
                    }

                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }

    /**
     * May be called before or after setCalendarDetailItemViewList, since the forwarding objects
     * read this field only when a child calls back. Calling it again redirects every child already
     * built.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }


    /**
     * The single host contract. Each child's callbacks map onto one of these methods, and several
     * children share the state queries such as isCheckedIn.
     */
    interface Listener {
        fun onUpdateTimeSheet()
        fun onSubmitTimeSheet()
        fun isCheckedIn(): Boolean
        fun isCheckedOut(): Boolean
        fun isOngoingSleep(): Boolean
        fun onUserClick(userId: Connection)
        fun onGetDirectionsClick(coordinates: LatLng)
        fun onAddLIneItem()
        fun onCheckboxTick(serviceTask: ServiceTask)
        fun onStartTravelClick(view: MapItemView, isTravelling: Boolean)
        fun onDownLoadFile(downloadPosition: Int, downloadFile: DownloadedFile, downloadFeedback: AttachmentsView.DownloadFeedback)
        fun onAddAttachment(uploadFeedback: AttachmentsView.UploadFeedback)
        fun onCaseNoteItemClick(caseNote: CaseNote)
        fun onAddCaseNote()
        fun callSpecificPerson(label: String, buttonTypeSpecific: String)
        fun openReportFormat(reportFormat: ReportFormat)
        fun openClientReportFormat(reportFormat: ReportFormat, userId: Long?)
        fun openReportFormatWithGoal(reportFormat: ReportFormat, goal: Goal?)
        fun onChangeStaff()
        fun onClickLink(id: Int)
        fun onContentCategoryClicked(media: Media)
        /**
         * These four return data, not Booleans. The forwarding objects in updateView call them
         * when a child asks for fresh content.
         */
        fun getUpdatedTimeSheet(): List<TimeSheetItem>
        fun getUpdatedFormList(): CalendarDetailListViewItem
        fun getUpdatedFormClientList(): CalendarDetailListViewItem
        fun getUpdatedTaskList(): CalendarDetailListViewItem
        fun hasConnection(): Boolean
    }
}
