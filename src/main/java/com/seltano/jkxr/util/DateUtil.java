/*
 * Records the moment it is built and reports whether that moment's hour and minute are later than
 * a given "HH:mm" time.
 */
package com.seltano.jkxr.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    private SimpleDateFormat simpleDateFormat;
    private Date date;

    public DateUtil() {
        simpleDateFormat = new SimpleDateFormat("HH:mm");
        date = new Date(System.currentTimeMillis());
    }

    public boolean CompareTime(String oclock) {
        String currTime = simpleDateFormat.format(date);
        try {
            Date oTime = simpleDateFormat.parse(oclock);
            // Reparsing the formatted time drops date and seconds, so both values share one day.
            // Built at 14:30, "09:15" gives true, "14:30" gives false (zero gap), and unparseable
            // input returns false.
            long timeDifice = simpleDateFormat.parse(currTime).getTime() - oTime.getTime();
            if (timeDifice > 0)
                return true;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

}
