/* Stand-in for the course centre's servers (not available): the data file's dates, kept relative to the
   server's start so the data stays current. Written from this project's callers. */
package standin;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Date expressions in the data: "now", "now+90m", "now-30m" (minutes from the load time), "d+2", "d-1 08:30"
 * (days from the load day, with an optional time of day), or an absolute "yyyy-MM-dd[ HH:mm[:ss]]" / "yyyy-MM"
 * as the app sends them (stored by writes). The load time is taken to the minute, so a value reads the same
 * on every request.
 */
final class Dates {

    private static final Pattern NOW = Pattern.compile("now(?:([+-]\\d+)m)?");
    private static final Pattern DAY = Pattern.compile("d([+-]\\d+)?(?: (\\d{1,2}):(\\d{2}))?");
    private static final String[] ABSOLUTE = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM"};

    private final long now;

    Dates() {
        now = System.currentTimeMillis() / 60000 * 60000;
    }

    /** The date of an expression; an empty or unreadable one is null. */
    Date at(String expr) {
        String e = expr == null ? "" : expr.trim();
        Matcher m = NOW.matcher(e);
        if (m.matches()) {
            return new Date(now + (m.group(1) == null ? 0 : Long.parseLong(m.group(1).replace("+", "")) * 60000));
        }
        m = DAY.matcher(e);
        if (m.matches()) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(now);
            c.set(Calendar.HOUR_OF_DAY, m.group(2) == null ? 0 : Integer.parseInt(m.group(2)));
            c.set(Calendar.MINUTE, m.group(3) == null ? 0 : Integer.parseInt(m.group(3)));
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            c.add(Calendar.DAY_OF_MONTH, m.group(1) == null ? 0 : Integer.parseInt(m.group(1).replace("+", "")));
            return c.getTime();
        }
        for (String pattern : ABSOLUTE) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(pattern);
                f.setLenient(false);
                return f.parse(e);
            } catch (ParseException notThis) {
                // try the next form
            }
        }
        return null;
    }

    /** The moment of a write (not the load time), "yyyy-MM-dd HH:mm:ss". */
    static String stamp() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** "yyyy-MM-dd HH:mm:ss", "" for none. */
    String second(String expr) {
        return format(expr, "yyyy-MM-dd HH:mm:ss");
    }

    /** "yyyy-MM-dd", "" for none. */
    String day(String expr) {
        return format(expr, "yyyy-MM-dd");
    }

    /** "yyyy-MM", "" for none. */
    String month(String expr) {
        return format(expr, "yyyy-MM");
    }

    /** Epoch milliseconds, 0 for none. */
    long millis(String expr) {
        Date d = at(expr);
        return d == null ? 0 : d.getTime();
    }

    private String format(String expr, String pattern) {
        Date d = at(expr);
        return d == null ? "" : new SimpleDateFormat(pattern).format(d);
    }
}
