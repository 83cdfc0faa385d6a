/*
 * Defines session kinds as distinct single-bit flags, so they can be ORed into a mask, and maps
 * some of them to engine numbers.
 */
package com.zoho.wms.common.constants;

public class SessionTypes {
	public static final int BROWSER = 0x01;
        public static final int JABBER = 0x02;
	public static final int MS_SYNC = 0x04;
	public static final int DMS = 0x08;
        public static final int LIVE_HTTP = 0x10;
        public static final int	S2S = 0x20;
        public static final int PEX_MOBILE = 0x40;
        
        /**
         * Matches a single flag exactly, so a mask such as DMS|LIVE_HTTP (0x18) returns -1.
         */
        public static int getEngine(int type){
            switch (type) {
                case SessionTypes.DMS : {return 0;}
                case SessionTypes.LIVE_HTTP : {return 3;}
                case SessionTypes.MS_SYNC : {return 1;}
            }
            return -1;
        }
}
