package com.zoho.wms.common;

import java.io.File;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.logging.Logger;

/**
 * Lists here are comma-separated strings. Hashtable-backed helpers drop duplicates and do not keep
 * element order.
 */
public class CommonUtil {
	private static Logger logger = Logger.getLogger(CommonUtil.class.getName());
	/**
	 * Method to add an element to the list.
	 * @param str String to add.
	 * @param delimStr Existing list.
	 * @return String added list
	 */
	public static String addList(String str,String delimStr) {
		// A null or whitespace-only list yields str unchanged, even if str holds commas or
		// duplicates.
		if(isEmpty(delimStr)) { return str; }
		if(isEmpty(str)) { return delimStr; }
		// Going through the Hashtable drops duplicate entries, so adding an existing element
		// leaves one copy, and the result order may differ from the input.
		Hashtable ht = getHash(delimStr);
		ht.put(""+str,"");
		return getString(ht);
	}
	
	/**
	 * Method to remove element in the list.
	 * @param list Existing list.
	 * @param str Element to remove.
	 * @return String removed list
	 */
	public static String removeList(String list,String str) {
		// A null list comes back as null, but an empty list comes back as "". A null str is looked
		// up as the key "null".
		if(list==null) {return list;}
		Hashtable ht = getHash(list);
		ht.remove(""+str);
		return getString(ht);
	}
	/**
	 * Method to traverse the list.
	 * @param delimStr
	 * @return Enumeration
	 */
	public static Enumeration enumerate(String delimStr){
		// Keys come out in Hashtable order, not list order.
		if(delimStr==null) {return null; }
		Hashtable ht = getHash(delimStr);
		return ht.keys();
	}
	/**
	 * Method to assign list to hashtable.
	 * @param :delimStr - List.
	 * @return Hashtable
	 */
	public static Hashtable getHash(String delimStr) {
		// StringTokenizer skips empty tokens, so "a,,b" gives just a and b. Tokens are not
		// trimmed, so "a" and " a" stay distinct. Values are "" because Hashtable rejects null
		// values.
		if(delimStr==null)  {return null;}
		Hashtable ht = new Hashtable();
		String delim = ",";
		
		StringTokenizer st = new StringTokenizer(delimStr,delim);
		
		while(st.hasMoreTokens()) {
			ht.put(""+st.nextToken(),"");
		}
		return ht;
	}
	
        
        public static ArrayList getList(String list){
            return getList(list, ",");
        }
	/**
	 * Method to split the string to arraylist.
	 * @param :list
	 * @return ArrayList
	 */
	public static ArrayList getList(String list,String separator) {
		// Never returns null: a null list gives an empty ArrayList.
		ArrayList sList = new ArrayList();
		if(list==null) {return sList;}
		// Line breaks become spaces before splitting, so an item spanning lines keeps a space and
		// loses edge breaks on trim. For example, "a, b,\n c" gives [a, b, c].
		list = list.replace('\r',' ');
		list = list.replace('\n',' ');
		
		// Each character of separator is a delimiter on its own, not the separator as a whole
		// string.
		StringTokenizer st = new StringTokenizer(list,separator);
		
		String s = "";
		while(st.hasMoreTokens()) {
			// A whitespace-only token trims to "" and is still added.
			s = st.nextToken().trim();
			sList.add(s);
		}
		return sList;
	}
	
	/**
	 * Method to form string from hashtable.
	 * @param :ht
	 * @return String
	 */
	public static String getString(Hashtable ht) {
		// ht must not be null, and every key must be a String or the cast fails. The order is the
		// Hashtable's, not insertion order.
		if(ht.size()==0) return "";
		StringBuffer st = new StringBuffer();
		Enumeration e = ht.keys();
		
		if (e.hasMoreElements()) st.append((String)e.nextElement());
		while(e.hasMoreElements()) {
			st.append(","); st.append((String)e.nextElement());
		}
		return st.toString();
	}
        public static String getString(HashMap hm){
            if(hm.size() == 0 ) return "";
            StringBuffer st = new StringBuffer();
            
            Iterator it = hm.keySet().iterator();
            if(it.hasNext()) st.append((String)it.next());
            while(it.hasNext()){
                st.append(",");
                st.append((String)it.next());
            }
            return st.toString();
        }
	public static String getString(ArrayList list) {
		if(list.size() == 0)     return "";
		StringBuffer sb = new StringBuffer();
		Iterator it = list.iterator();
		// Elements are turned into text with ""+, so a null element becomes "null".
		if(it.hasNext()) sb.append(""+it.next());
		while(it.hasNext()) {
			sb.append(",");
			sb.append(""+it.next());
		}
		return sb.toString();
	}
	
	/**
	 * Method to convert the time to destined timezone
	 */
	public static Date convertTimeZone(long dateLng, String toTimezone){
		return convertTimeZone(dateLng, null, toTimezone);
	}
	
	/**
	 * Method to get the date in toTimezone.
	 * @param dateLng
	 * @param fromTimezone
	 * @param toTimezone
	 * @return java.util.Date
	 */
	public static Date convertTimeZone(long dateLng, String fromTimezone, String toTimezone){
		Calendar cal = Calendar.getInstance(Locale.getDefault());
		cal.setTimeInMillis(dateLng);
		TimeZone fromTZObj = null;
		
		if(fromTimezone==null) { fromTZObj = TimeZone.getDefault();} else { fromTZObj = TimeZone.getTimeZone(fromTimezone);}
		Calendar fromCal = new GregorianCalendar(fromTZObj, Locale.getDefault());
		fromCal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND));
		fromCal.set(Calendar.MILLISECOND, cal.get(Calendar.MILLISECOND));

		TimeZone toTZObj = null;
		if(toTimezone==null) { toTZObj = TimeZone.getDefault();} else { toTZObj = TimeZone.getTimeZone(toTimezone);}
		Calendar toCal = new GregorianCalendar(toTZObj, Locale.getDefault());
		// A Date holds only an instant, so this returns fromCal's instant.
		toCal.setTimeInMillis(fromCal.getTimeInMillis());
		return toCal.getTime();
	}

	/**
	 * @return Returns the current System time in milliseconds.
	 */
	public static long getCurrentTimeMillis(){
		return System.currentTimeMillis();
	}
	
	/**
	 * Method to get the date in timeZone in terms of milliseconds.
	 * @param dateLng
	 * @param timezone
	 * @return long
	 */
	public static long getTimeZoneMillis(long dateLng, String timezone){
		Calendar cal = Calendar.getInstance(Locale.getDefault());
		cal.setTimeInMillis(dateLng);
		TimeZone fromTZObj = null;
		
		if(timezone==null) { fromTZObj = TimeZone.getDefault();} else { fromTZObj = TimeZone.getTimeZone(timezone);}
		Calendar fromCal = new GregorianCalendar(fromTZObj, Locale.getDefault());
		fromCal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND));
		fromCal.set(Calendar.MILLISECOND, cal.get(Calendar.MILLISECOND));
		return fromCal.getTimeInMillis();
		
	}
	

	/**
	 * Predicate to check input is empty or not
	 * @param value	Input String
	 * @return		True -> Null or Empty String <br> False -> Having some value
	 */
	public static boolean isEmpty(String value) {
		// The NullPointerException from a null value is caught, so null and blank both count as
		// empty.
		try {
			if(value.trim().length() != 0) {
				return false;
			}
		}
		catch(NullPointerException e) {
			return true;
		}
		return true;
	}

	/**
	 * Method to trim the list.
	 * @param delimStr List to trim.
	 * @return String List.
	 */
	public static String trim(String delimStr) {
		// Removes duplicates and empty entries; element order may change. delimStr must not be
		// null.
		return getString(getHash(delimStr));
	}
    
        
	
	/**
	 * Method to join the list seperated by "token".
	 * @param token Token String
	 * @param strarr List
	 * @return String
	 */
	public static String join(String token,ArrayList strarr) {
		// strarr must not be null. For example, join("-", [a,b,c]) gives "a-b-c", with no trailing
		// token.
		StringBuffer sb = new StringBuffer();
		if(strarr.isEmpty())
		{
			return sb.toString();
		}
		for(int x=0; x<strarr.size()-1; x++)
		{
			sb.append(""+strarr.get(x));
			sb.append(token);
		}
		sb.append(strarr.get(strarr.size()-1));
		return sb.toString();
	}	
        
         
        public static ArrayList split(String list){
            return split(list, ",");
        }
	
	/**
	 * Method to split the list by "separator".
	 * @param list List
	 * @return ArrayList
	 */
	public static ArrayList split(String list,String separator) {
		
		ArrayList sList = new ArrayList();
		if(list==null) {return sList;}
		
		list = list.replace('\r',' ');
		list = list.replace('\n',' ');
	
		StringTokenizer st = new StringTokenizer(list,separator);
		
		String s = "";
		while(st.hasMoreTokens()) {
			s = st.nextToken().trim();
			sList.add(s);
		}
		return sList;
	}
	
           	
	
	/**
	 * Method to convert byte value to redable format.
	 * @param inputbytes byte value.
	 * @return readable format string.
	 */
	
	public static String getMemSize(long inputbytes){
		String size = "";
		// The limits are strict, so exactly 1024 prints "1024 Bytes". Scaling by 100 before
		// dividing keeps two decimals: 1536 gives 150/100F = 1.5 KB.
		if(inputbytes > (1024L*1024L*1024L*1024L))
			size = (((100*inputbytes)/(1024L*1024L*1024L*1024L))/100F) + " TB";
		else if(inputbytes > 1024L*1024L*1024L)
			size = (((100*inputbytes)/(1024L*1024L*1024L))/100F) + " GB";
		else if(inputbytes > 1024L*1024L)
			size = (((100*inputbytes)/(1024L*1024L))/100F) + " MB"; 
		else if(inputbytes > 1024L)
			size = (((100*inputbytes)/(1024L))/100F) + " KB";
		else 
			size = inputbytes +" Bytes";
		return size;
		
	}
        public static boolean isFileExist(String path){
		// Returns false for directories. Errors such as a null path also give false.
		try{
			File file = new File(path);
			return file.isFile();
		}catch(Exception ex){
			return false;
		}
	}
	/**
	 * To escapeHTML content from the incoming request parameter
	 * @param msg
	 * @return HTML escaped <code>msg</code>
	 */
	public static String escapeHTML(String msg) {
		// Null or whitespace-only input is returned as is, unescaped.
		if(msg == null || msg.trim().equals("")) {
			return msg;
		}
		// The extra 50 leaves room for entity expansion without early regrowth.
		StringBuilder html = new StringBuilder(msg.length() + 50);
		for(char c : msg.toCharArray()) {
			switch(c) {
			case '<' :
				html.append("&lt;");
				break;
			case '>' :
				html.append("&gt;");
				break;
			case '&' :
				html.append("&amp;");
				break;
			case '"' :
				html.append("&quot;");
				break;
			case '\'' :
				html.append("&#39;");
				break;
			default:
				html.append(c);
				break;
			}
		}
		return html.toString();
	}
        
        /**
         * Backslash-escapes quotes, backslashes and line breaks so str can sit inside a quoted
         * string literal. An empty str gives "".
         */
        public static String escape(String str) {
            StringBuffer result = new StringBuffer();
            StringCharacterIterator iterator = new StringCharacterIterator(str);

            char character = iterator.current();
            while (character != CharacterIterator.DONE) {
                // If a newline
                if (character == '\n') {
                    result.append("\\n");
                }
                // If a carriage return
                else if (character == '\r') {
                    result.append("\\r");
                }
                // If a backslash
                else if (character == '\\') {
                    result.append("\\\\");
                }
                // If a double quote
                else if (character == '\"') {
                    result.append("\\\"");
                } else if (character == '\'') {
                    result.append("\\'");
                } else {
                    // the character is not special
                    result.append(character);
                }
                character = iterator.next();
            }
            return result.toString();
        }

}
