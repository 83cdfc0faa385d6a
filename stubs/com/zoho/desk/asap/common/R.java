// Stand-in R for the Zoho Desk ASAP common library (its resources are not in this build).
package com.zoho.desk.asap.common;

public final class R {
    public static final class drawable { public static final int zdp_ic_powered_by_desk = 0x7f0f0001; }
    public static final class string {
        public static final int DeskPortal_Label_powered_by = 0x7f0f0002;
        public static final int DeskPortal_Label_asap = 0x7f0f0003;
    }
}
