/*
 * Describes a task-engine PEX event whose operation string is built from the task type's text.
 */
package com.zoho.wms.common.pex;

import java.util.Hashtable;

public class PEXTask extends PEXEvent{

    private String tasktype;
	private String operation;

	public PEXTask(PEXTaskTypes type,Hashtable datas) {
		super(PEXTypes.TASK_ENGINE,datas);
		tasktype = type.toString();
		operation = "teg@RS:"+type;
	}
	
	/**
	 * A false flag still gives event type PROG_TASK_ENGINE, but the operation string uses the
	 * plain "teg@RS:" prefix.
	 */
	public PEXTask(PEXTaskTypes type,Hashtable datas, boolean isprogressive) {
		super(PEXTypes.PROG_TASK_ENGINE,datas);
		tasktype = type.toString();
		if(isprogressive)
			operation = "pteg@RS:"+type;
		else
			operation = "teg@RS:"+type;
	}

	@Override
	protected String getOperation() {
		return operation;
	}

	@Override
	protected String getName() {
		return tasktype;
	}}
