/*
 * Message constants for goal save results, exposed to Java as GoalViewModelKt.
 */
@file:JvmName("GoalViewModelKt")

package com.obveno.obveno_v2.ui.goal

const val MSG_CREATE_GOAL_ERROR = "Failed creating a goal. "
const val MSG_CREATE_GOAL_SUCCESSFUL = "Successfully created a goal."
