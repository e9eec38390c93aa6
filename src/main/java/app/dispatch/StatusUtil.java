/*
 * Groups static lookups that turn small integer codes into names or values with callback methods
 * for several single-method interfaces. The constructor ignores its argument, so every instance
 * behaves alike, and UiCallbacks passes instances into its reactive chain. impressionTypeValue,
 * impressionTypeName and statusName throw on codes outside their range. jsonTokenName and
 * typeKindName instead return the string "null".
 */
package app.dispatch;

import app.dispatch.y_2;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import rocks.tommylee.apps.dailystoicism.App;

public final class StatusUtil implements y_2.a_2, mb.a_2.a_3, we.c_2, we.d_2, f8.a_2, f8.c_2 {
    /**
     * The variant argument is discarded, so instances built with 2 and with 3 are identical.
     */
    public StatusUtil(int variant) {}

    // Status name with its first underscore replaced by a space
    public static final String displayName(int status) {
        // For status 6, NO_INTERNET, the underscore at index 2 gives end 3, and the builder joins
        // NO, a space and INTERNET into NO INTERNET. The other five names take the final return
        // unchanged.
        if (oi.m_2.b0(statusName(status), "_")) {
            String name = statusName(status);
            int index = oi.m_2.h0(name, "_", 0, false, 2);
            if (index >= 0) {
                int end = index + 1;
                if (end < index) {
                    throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + index + ").");
                }
                name = new StringBuilder().append(name, 0, index).append((CharSequence) " ").append(name, end, name.length()).toString();
            }
            return name;
        }
        return statusName(status);
    }

    /**
     * Codes 1 to 4 map onto themselves. Any other code reaches throw null and raises a
     * NullPointerException, so the method also works as a range check.
     */
    public static int impressionTypeValue(int type) {
        if (type == 1) {
            return 1;
        }
        if (type == 2) {
            return 2;
        }
        if (type == 3) {
            return 3;
        }
        if (type != 4) {
            throw null;
        }
        return 4;
    }

    /**
     * Uses the same codes 1 to 4 as impressionTypeValue, with 4 named unspecified, and throws the
     * same way on anything else.
     */
    public static String impressionTypeName(int type) {
        if (type == 1) {
            return "beginToRender";
        }
        if (type == 2) {
            return "definedByJavascript";
        }
        if (type == 3) {
            return "onePixel";
        }
        if (type != 4) {
            throw null;
        }
        return "unspecified";
    }

    public static String appendDebugInfo(RecyclerView view, StringBuilder builder) {
        builder.append(view.z());
        return builder.toString();
    }

    public static StringBuilder concat(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /**
     * Copying first keeps later changes to the argument out of the returned view, and the view
     * rejects writes. A null map throws in the HashMap constructor.
     */
    public static Map unmodifiableCopy(HashMap map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    /**
     * Valid codes are 1 to 6. displayName calls this twice per status, so an out-of-range code
     * throws there as well.
     */
    public static String statusName(int status) {
        if (status == 1) {
            return "SUCCESS";
        }
        if (status == 2) {
            return "ERROR";
        }
        if (status == 3) {
            return "WARNING";
        }
        if (status == 4) {
            return "INFO";
        }
        if (status == 5) {
            return "DELETE";
        }
        if (status != 6) {
            throw null;
        }
        return "NO_INTERNET";
    }

    /**
     * Codes 1 to 10 give token names. Any other code yields the four-letter string null, not a
     * null reference.
     */
    public static String jsonTokenName(int token) {
        if (token == 1) {
            return "BEGIN_ARRAY";
        }
        if (token == 2) {
            return "END_ARRAY";
        }
        if (token == 3) {
            return "BEGIN_OBJECT";
        }
        if (token == 4) {
            return "END_OBJECT";
        }
        if (token == 5) {
            return "NAME";
        }
        if (token == 6) {
            return "STRING";
        }
        if (token == 7) {
            return "NUMBER";
        }
        if (token == 8) {
            return "BOOLEAN";
        }
        if (token == 9) {
            return "NULL";
        }
        if (token == 10) {
            return "END_DOCUMENT";
        }
        return "null";
    }

    /**
     * Follows the same fallback as jsonTokenName: codes other than 1 and 2 give the string null.
     */
    public static String typeKindName(int kind) {
        if (kind == 1) {
            return "SUPERTYPE";
        }
        if (kind == 2) {
            return "COMMON";
        }
        return "null";
    }

    @Override
    public Object A(f8.g task) {
        Object instance = sb.l_2.c;
        return -1;
    }

    @Override
    public void a(f8.g task) {
        App.Companion companion = App.Companion;
        // The task's q() result alone picks which of the two fixed messages goes to bn.a_2.a.a.
        if (!task.q()) {
            bn.a_2.a.a("FCM Firebase token registration failed. Please check the logs");
        } else {
            bn.a_2.a.a("FCM token registration succeeded");
        }
    }

    @Override
    public Object apply(Object o) {
        return ((mc.b_2) o).D();
    }

    @Override
    public void b(mb.b_2 value) {}

    @Override
    public boolean test(Object o) {
        return !(Boolean) o;
    }
}
