package app.util;

public final class StringUtil {

    public static String concat(String first, String second) {
        return first + second;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String appendToString(StringBuilder sb, String item, String separator) {
        return sb.append(item).append(separator).toString();
    }
}
