// Stand-in for the Zoho desk file chooser's view model, its factory and list observer (not served by any registry).
package com.zoho.desk.filechooser

import android.database.Cursor
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.io.File

class FileChooserViewModel : ViewModel() {
    var isGCEnabled = false
    val onLoadedList = MutableLiveData<List<File>>()

    /** The files of the query's rows, by their data column. */
    fun readMediaFiles(cursor: Cursor) {
        val files = ArrayList<File>()
        cursor.use {
            val column = it.getColumnIndex(MediaStore.MediaColumns.DATA)
            while (column >= 0 && it.moveToNext()) it.getString(column)?.let { path -> files.add(File(path)) }
        }
        onLoadedList.postValue(files)
    }
}

class FileChooserViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = FileChooserViewModel() as T
}

class FileListObserver(private val activity: ZDFileChooserActivity) : Observer<List<File>> {
    override fun onChanged(value: List<File>) = activity.adapter.notifyDataSetChanged()
}
