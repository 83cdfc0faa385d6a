package com.obveno.obveno_v2.ui.task.add_task

import com.obveno.obveno_v2.data.model.TaskCategory

// Define a class that implements the Comparator interface and holds a reference to the
// comparator used for sorting
internal class TaskCategoryNameComparator(private val comparator: Comparator<String>) :
    Comparator<TaskCategory> {
    /**
     * A null name compares as the text "null" through toString.
     */
    override fun compare(a: TaskCategory, b: TaskCategory) =
        comparator.compare(a.name.toString(), b.name.toString())
}
