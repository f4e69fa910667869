/*
 * Stand-in for DB2's SQL dialect on Apache Derby: every SQL text the code hands to a connection of
 * DerbyDataSource (prepareStatement, prepareCall, execute*, addBatch) passes through rewrite()
 * first, which turns the DB2 forms Derby's grammar refuses into Derby forms:
 *   labeled durations   ts + n SECONDS, d - (n DAYS), d - (10 MONTH)  -> {fn TIMESTAMPADD(...)}
 *                       (a date stays a date: CURRENT DATE or DATE(...) operands are re-wrapped)
 *   CHAR(d, USA)        -> CHAR_USA(d)            (MM/DD/YYYY, a function of 000-db2-functions.sql)
 *   DIGITS(n)           -> DIGITS(CHAR(n))        (the width of CHAR(n) tells the width of n's type)
 *   DECIMAL(x, p[, s])  -> CAST(x AS DECIMAL(p[, s]))
 *   (a, b) [NOT] IN (SELECT c, d FROM ... [WHERE w])
 *                       -> [NOT] EXISTS (SELECT 1 FROM ... WHERE (w) AND c = t.a AND d = t.b),
 *                          t being the one table of the enclosing FROM when a or b is unqualified
 *   (a, b) = (x, y)     -> (a = x AND b = y)
 *   a CONCAT b          -> a || b;  a statement's closing ";" is dropped
 *   DATE(?)             -> DATE(CAST(? AS VARCHAR(32)))
 *   'MM-DD-YYYY'        -> 'YYYY-MM-DD' (a date string DB2 takes and Derby does not)
 *   SELECT items with (SELECT ...) FROM f WHERE w GROUP BY g [ORDER BY o]
 *                       -> SELECT items FROM (SELECT g, COUNT(*) FROM f WHERE w GROUP BY g) G_T [ORDER BY o],
 *                          g and COUNT(*) read from G_T (Derby takes no subquery in a grouped SELECT list)
 *   l AS A FULL OUTER JOIN r AS B ON A.k = B.k ...
 *                       -> (SELECT A.*, B.* FROM l A LEFT OUTER JOIN r B ON ...
 *                           UNION ALL SELECT A.*, B.* FROM l A RIGHT OUTER JOIN r B ON ...
 *                           WHERE A.k IS NULL) AS A_B (A_col..., B_col...),
 *                          and A.x / B.x elsewhere in that query become A_B.A_x / A_B.B_x.
 * DAYS, ROUND and CONCAT need no rewrite: they are declared as functions of the same names.
 * The full join repeats l and r; when they hold parameter markers the rewritten text ends with a
 * comment "-- DB2 parameters: ..." giving, for each marker of the new text, the marker of the
 * given text it stands for, and bound() fans the code's set calls out accordingly.
 */
package com.ibm.websphere.rsadapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Db2Sql {

    private static final String PARAMETERS = "\n-- DB2 parameters:";
    /** Quoted strings and identifiers are masked as one character each, markers as another. */
    private static final char QUOTED = '\uE000';
    private static final char MARKER = '\uF000';

    private static final String TERM = "(?:\\w+(?:\\.\\w+)*(?:\\s*\\([^()]*\\))?)";
    private static final String UNIT = "(YEARS?|MONTHS?|DAYS?|HOURS?|MINUTES?|SECONDS?)\\b(?!\\s*\\()";
    private static final Pattern DURATION = Pattern.compile(
        "(?i)([+-])\\s*(?:\\(\\s*(" + TERM + ")\\s*" + UNIT + "\\s*\\)|(" + TERM + ")\\s*" + UNIT + ")");
    private static final Pattern CHAR = Pattern.compile("(?i)\\bCHAR\\s*\\(");
    private static final Pattern DIGITS = Pattern.compile("(?i)\\bDIGITS\\s*\\(");
    private static final Pattern DECIMAL = Pattern.compile("(?i)\\bDECIMAL\\s*\\((?!\\s*\\d)");
    private static final Pattern ROW_IN = Pattern.compile(
        "(?i)(?<=\\bWHERE|\\bAND|\\bOR|\\bON|\\()\\s*\\(\\s*([\\w.]+(?:\\s*,\\s*[\\w.]+)+)\\s*\\)\\s*(NOT\\s+)?IN\\s*\\(\\s*SELECT\\s+(?:DISTINCT\\s+)?");
    /** DB2's infix concatenation operator "a CONCAT b" (the CONCAT function is declared instead). */
    private static final Pattern INFIX_CONCAT = Pattern.compile("(?i)\\bCONCAT\\b(?!\\s*\\()");
    /** A row-value comparison "(a, b) = (x, y)" of two plain operands each (names, masked literals). */
    private static final Pattern ROW_EQ = Pattern.compile(
        "\\(\\s*([\\w.]+)\\s*,\\s*([\\w.]+)\\s*\\)\\s*=\\s*\\(\\s*([^\\s,()]+)\\s*,\\s*([^\\s,()]+)\\s*\\)");
    private static final Pattern FULL_JOIN = Pattern.compile("(?i)\\bFULL\\s+(?:OUTER\\s+)?JOIN\\b");
    private static final Pattern CLAUSE_END =
        Pattern.compile("(?i)\\b(WHERE|GROUP|HAVING|ORDER|UNION|EXCEPT|INTERSECT|FETCH|FOR|WITH)\\b");

    private Db2Sql() {
    }

    public static String rewrite(String sql) {
        if (sql == null) {
            return null;
        }
        sql = sql.replaceAll("'(\\d\\d)-(\\d\\d)-(\\d{4})'", "'$3-$1-$2'");
        List<String> quoted = new ArrayList<String>();
        String s = mask(sql, quoted);
        if (s == null) {
            return sql;
        }
        s = s.replaceAll("(?i)\\bDATE\\s*\\(\\s*([\\uF001-\\uFFFE])\\s*\\)", "DATE(CAST($1 AS VARCHAR(32)))");
        s = durations(s);
        s = charUsa(s);
        s = digits(s);
        s = decimals(s);
        s = rowIns(s);
        s = ROW_EQ.matcher(s).replaceAll("($1 = $3 AND $2 = $4)");
        s = fullJoins(s);
        s = groupedSubqueries(s);
        s = INFIX_CONCAT.matcher(s).replaceAll("||").replaceFirst(";\\s*$", "");
        return unmask(s, quoted);
    }

    /**
     * The statement Derby prepared from a rewritten text: as it is, or, when the rewrite repeated
     * parameter markers, one that sets each of the code's parameters at all of its markers.
     */
    public static Object bound(final Object statement, String rewritten) {
        int at = rewritten == null ? -1 : rewritten.lastIndexOf(PARAMETERS);
        if (at < 0 || !(statement instanceof PreparedStatement)) {
            return statement;
        }
        final String[] origins = rewritten.substring(at + PARAMETERS.length()).trim().split(" ");
        Class<?> type = statement instanceof CallableStatement ? CallableStatement.class : PreparedStatement.class;
        return Proxy.newProxyInstance(Db2Sql.class.getClassLoader(), new Class<?>[] {type}, (proxy, m, args) -> {
            if (!m.getName().startsWith("set") || args == null || args.length < 2 || !(args[0] instanceof Integer)) {
                return invoke(m, statement, args);
            }
            for (int i = 0; i < origins.length; i++) {
                if (origins[i].equals(args[0].toString())) {
                    Object[] each = args.clone();
                    each[0] = i + 1;
                    invoke(m, statement, each);
                }
            }
            return null;
        });
    }

    private static Object invoke(Method m, Object target, Object[] args) throws Throwable {
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** sql with its quoted parts and markers masked, or null if it has too many (or such chars). */
    private static String groupedSubqueries(String s) {
        String t = s.trim();
        int n = t.length(), from = topLevel(t, 0, n, "FROM"), group = topLevel(t, 0, n, "GROUP BY"), order = topLevel(t, 0, n, "ORDER BY");
        if (!t.regionMatches(true, 0, "SELECT", 0, 6) || from < 0 || group < from
            || !t.substring(6, from).toUpperCase().contains("(SELECT") || t.substring(6, from).indexOf(MARKER + 1) >= 0
            || order >= 0 && order < group) {
            return s;
        }
        String[] g = t.substring(group + 8, order < 0 ? t.length() : order).trim().split("\\s*,\\s*");
        StringBuilder inner = new StringBuilder("SELECT ");
        String rest = t.substring(6, from) + " \u0000 " + (order < 0 ? "" : t.substring(order));
        String names = "," + t.substring(group + 8, order < 0 ? n : order).replaceAll("\\s|\\w+\\.", "").toUpperCase() + ",";
        for (int i = 0; i < g.length; i++) {
            String name = g[i].substring(g[i].lastIndexOf('.') + 1).toUpperCase();
            name = names.indexOf("," + name + ",") == names.lastIndexOf("," + name + ",") ? name : "G_" + i;
            inner.append(g[i]).append(" AS ").append(name).append(", ");
            rest = rest.replaceAll("(?i)(?<![\\w.])" + Pattern.quote(g[i]) + "(?!\\w)", "G_T." + name);
        }
        inner.append("COUNT(*) AS G_CNT ").append(t, from, order < 0 ? t.length() : order);
        rest = rest.replaceAll("(?i)\\bCOUNT\\s*\\(\\s*\\*\\s*\\)", "G_T.G_CNT");
        return "SELECT" + rest.replace(" \u0000 ", " FROM (" + inner + ") G_T ");
    }

    private static String mask(String sql, List<String> quoted) {
        StringBuilder out = new StringBuilder();
        int markers = 0;
        for (int i = 0; i < sql.length(); i++) {
            char c = sql.charAt(i);
            if (c == '\'' || c == '"') {
                int end = i + 1;
                while (end < sql.length() && (sql.charAt(end) != c
                    || end + 1 < sql.length() && sql.charAt(end + 1) == c)) {
                    end += sql.charAt(end) == c ? 2 : 1;
                }
                quoted.add(sql.substring(i, Math.min(end + 1, sql.length())));
                out.append((char) (QUOTED + quoted.size() - 1));
                i = end;
            } else if (c == '?') {
                out.append((char) (MARKER + ++markers));
            } else if (c >= QUOTED) {
                return null;
            } else {
                out.append(c);
            }
        }
        return quoted.size() < MARKER - QUOTED && markers < Character.MAX_VALUE - MARKER ? out.toString() : null;
    }

    private static String unmask(String s, List<String> quoted) {
        StringBuilder out = new StringBuilder();
        StringBuilder origins = new StringBuilder();
        int count = 0;
        boolean moved = false;
        for (char c : s.toCharArray()) {
            if (c >= MARKER) {
                out.append('?');
                origins.append(' ').append(c - MARKER);
                moved |= c - MARKER != ++count;
            } else if (c >= QUOTED) {
                out.append(quoted.get(c - QUOTED));
            } else {
                out.append(c);
            }
        }
        return moved ? out + PARAMETERS + origins : out.toString();
    }

    /** ts + n UNIT, d - (n UNIT) -> {fn TIMESTAMPADD(SQL_TSI_UNIT, [-]n, ts)}, left to right. */
    private static String durations(String s) {
        for (Matcher m = DURATION.matcher(s); m.find(); m = DURATION.matcher(s)) {
            int start = operandStart(s, m.start());
            if (start < 0) {
                break;
            }
            String base = s.substring(start, m.start()).trim();
            String n = m.group(2) != null ? m.group(2) : m.group(4);
            String unit = (m.group(2) != null ? m.group(3) : m.group(5)).toUpperCase().replaceAll("S$", "");
            String add = "{fn TIMESTAMPADD(SQL_TSI_" + unit + ", " + (m.group(1).equals("-") ? "-" : "")
                + "CAST(" + n + " AS INTEGER), " + base + ")}";
            if (base.matches("(?is)CURRENT\\s+DATE|DATE\\s*\\(.*")) {
                add = "DATE(" + add + ")";
            }
            s = s.substring(0, start) + add + s.substring(m.end());
        }
        return s;
    }

    /** Start of the operand that ends before position end: a name, CURRENT DATE, f(...) or (...). */
    private static int operandStart(String s, int end) {
        int i = end;
        while (i > 0 && Character.isWhitespace(s.charAt(i - 1))) {
            i--;
        }
        if (i > 0 && (s.charAt(i - 1) == ')' || s.charAt(i - 1) == '}')) {
            i = open(s, i - 2);
            if (i < 0) {
                return -1;
            }
            int j = i;
            while (j > 0 && Character.isWhitespace(s.charAt(j - 1))) {
                j--;
            }
            int k = j;
            while (k > 0 && isWord(s.charAt(k - 1))) {
                k--;
            }
            return k < j && !s.substring(k, j).matches("(?i)SELECT|WHERE|AND|OR|NOT|ON|WHEN|THEN|ELSE|BY|IN|AS")
                ? k : i;
        }
        int k = i;
        while (k > 0 && (isWord(s.charAt(k - 1)) || s.charAt(k - 1) == '.')) {
            k--;
        }
        Matcher current = Pattern.compile("(?i)CURRENT\\s+$").matcher(s.substring(0, k));
        return k == i ? -1 : current.find() ? current.start() : k;
    }

    /** CHAR(d, USA) -> CHAR_USA(d). */
    private static String charUsa(String s) {
        return calls(s, CHAR, args -> args.size() == 2 && args.get(1).trim().equalsIgnoreCase("USA")
            ? "CHAR_USA(" + args.get(0) + ")" : null);
    }

    /** DIGITS(n) -> DIGITS(CHAR(n)). */
    private static String digits(String s) {
        return calls(s, DIGITS, args -> "DIGITS(CHAR(" + String.join(",", args) + "))");
    }

    /** The DECIMAL function (not the type: its first argument is no number) -> CAST. */
    private static String decimals(String s) {
        return calls(s, DECIMAL, args -> args.size() < 2 ? null
            : "CAST(" + args.get(0) + " AS DECIMAL(" + String.join(",", args.subList(1, args.size())) + "))");
    }

    /** Each call "name(" of the pattern replaced by what f makes of its arguments (null: kept). */
    private static String calls(String s, Pattern name, Function<List<String>, String> f) {
        for (int from = 0; ; ) {
            Matcher m = name.matcher(s);
            if (!m.find(from)) {
                return s;
            }
            from = m.start() + 1;
            int close = close(s, m.end());
            String call = close < 0 ? null : f.apply(args(s.substring(m.end(), close)));
            if (call != null) {
                s = s.substring(0, m.start()) + call + s.substring(close + 1);
            }
        }
    }

    /** (a, b) [NOT] IN (SELECT c, d FROM ...) -> [NOT] EXISTS (SELECT 1 FROM ... AND c = a AND d = b). */
    private static String rowIns(String s) {
        Matcher m = ROW_IN.matcher(s);
        for (int from = 0; m.find(from); ) {
            from = m.end();
            int close = close(s, m.end());
            String[] outer = m.group(1).split("\\s*,\\s*");
            int fromAt = close < 0 ? -1 : topLevel(s, m.end(), close, "FROM");
            List<String> inner = fromAt < 0 ? null : args(s.substring(m.end(), fromAt));
            if (inner == null || inner.size() != outer.length) {
                continue;
            }
            String table = outerTable(s, m.start());
            StringBuilder match = new StringBuilder();
            for (int i = 0; i < outer.length; i++) {
                String o = outer[i].contains(".") || table == null ? outer[i] : table + "." + outer[i];
                match.append(i == 0 ? "" : " AND ").append(inner.get(i).trim()).append(" = ").append(o);
            }
            int whereAt = topLevel(s, fromAt, close, "WHERE");
            String body = whereAt < 0 ? s.substring(fromAt, close) + " WHERE " + match
                : s.substring(fromAt, whereAt) + "WHERE (" + s.substring(whereAt + 5, close) + ") AND " + match;
            String exists = " " + (m.group(2) == null ? "" : "NOT ") + "EXISTS (SELECT 1 " + body;
            s = s.substring(0, m.start()) + exists + s.substring(close);
            from = m.start() + exists.length();
            m = ROW_IN.matcher(s);
        }
        return s;
    }

    /** The name (or alias) of the only table of the FROM clause of the query around position at. */
    private static String outerTable(String s, int at) {
        int depth = 0;
        for (int i = at - 1; i >= 0; i--) {
            char c = s.charAt(i);
            depth += c == ')' ? 1 : c == '(' ? -1 : 0;
            if (depth < 0) {
                return null;
            }
            if (depth == 0 && topLevel(s, i, i + 4, "FROM") == i) {
                int where = topLevel(s, i + 4, at, "WHERE");
                String item = s.substring(i + 4, where < 0 ? at : where).trim();
                if (!item.matches("(?i)[\\w.]+(\\s+(AS\\s+)?\\w+)?")) {
                    return null;
                }
                String[] words = item.split("\\s+");
                return words[words.length - 1];
            }
        }
        return null;
    }

    /** l A FULL OUTER JOIN r B ON cond -> a derived table of the matched and unmatched rows. */
    private static String fullJoins(String s) {
        for (Matcher m = FULL_JOIN.matcher(s); m.find(); m = FULL_JOIN.matcher(s)) {
            String[] left = derivedBefore(s, m.start());
            String[] right = derivedAfter(s, m.end());
            if (left == null || right == null || !s.substring(Integer.parseInt(right[3])).matches("(?is)\\s*ON\\b.*")) {
                break;
            }
            int lStart = Integer.parseInt(left[3]);
            int condStart = s.toUpperCase().indexOf("ON", Integer.parseInt(right[3])) + 2;
            int condEnd = clauseEnd(s, condStart);
            String cond = s.substring(condStart, condEnd);
            String a = left[1];
            String b = right[1];
            Matcher key = Pattern.compile("(?i)\\b" + a + "\\.(\\w+)").matcher(cond);
            List<String> columns = new ArrayList<String>();
            if (!key.find() || !names(left, a, columns) || !names(right, b, columns)) {
                break;
            }
            String ab = a + "_" + b;
            String both = "SELECT " + a + ".*, " + b + ".* FROM " + left[0] + " " + a;
            String derived = "(" + both + " LEFT OUTER JOIN " + right[0] + " " + b + " ON" + cond
                + " UNION ALL " + both + " RIGHT OUTER JOIN " + right[0] + " " + b + " ON" + cond
                + " WHERE " + a + "." + key.group(1) + " IS NULL) AS " + ab + " (" + String.join(", ", columns) + ") ";
            int blockStart = open(s, lStart - 1) + 1;
            int blockEnd = close(s, condEnd);
            blockEnd = blockEnd < 0 ? s.length() : blockEnd;
            String refs = "(?i)\\b(" + a + "|" + b + ")\\.(\\w+)";
            s = s.substring(0, blockStart) + s.substring(blockStart, lStart).replaceAll(refs, ab + ".$1_$2")
                + derived + s.substring(condEnd, blockEnd).replaceAll(refs, ab + ".$1_$2") + s.substring(blockEnd);
        }
        return s;
    }

    /** The derived table "(select) [AS] alias" ending before end: {text, alias, select, start}. */
    private static String[] derivedBefore(String s, int end) {
        Matcher m = Pattern.compile("(?i)\\)\\s*(?:AS\\s+)?(\\w+)\\s*$").matcher(s.substring(0, end));
        if (!m.find()) {
            return null;
        }
        int open = open(s, m.start() - 1);
        return open < 0 ? null : new String[] {s.substring(open, m.start() + 1), m.group(1),
            s.substring(open + 1, m.start()), Integer.toString(open)};
    }

    /** The derived table "(select) [AS] alias" starting after start: {text, alias, select, end}. */
    private static String[] derivedAfter(String s, int start) {
        int open = s.indexOf('(', start);
        int close = open < 0 || !s.substring(start, open).trim().isEmpty() ? -1 : close(s, open + 1);
        Matcher m = close < 0 ? null : Pattern.compile("(?i)^\\s*(?:AS\\s+)?(\\w+)").matcher(s.substring(close + 1));
        return m == null || !m.find() ? null : new String[] {s.substring(open, close + 1), m.group(1),
            s.substring(open + 1, close), Integer.toString(close + 1 + m.end())};
    }

    /** Adds alias_name for each item of the derived table's select list; false if one has no name. */
    private static boolean names(String[] derived, String alias, List<String> columns) {
        Matcher select = Pattern.compile("(?i)^\\s*SELECT\\s+(?:DISTINCT\\s+)?").matcher(derived[2]);
        int from = select.find() ? topLevel(derived[2], select.end(), derived[2].length(), "FROM") : -1;
        if (from < 0) {
            return false;
        }
        for (String item : args(derived[2].substring(select.end(), from))) {
            Matcher name = Pattern.compile("(\\w+)\\s*$").matcher(item);
            if (!name.find()) {
                return false;
            }
            columns.add(alias + "_" + name.group(1));
        }
        return true;
    }

    /** Where the ON condition starting at start ends: a clause keyword, a ')' or the end. */
    private static int clauseEnd(String s, int start) {
        int depth = 0;
        for (int i = start; i < s.length(); i++) {
            char c = s.charAt(i);
            depth += c == '(' ? 1 : c == ')' ? -1 : 0;
            if (depth < 0) {
                return i;
            }
            if (depth == 0 && (i == 0 || !isWord(s.charAt(i - 1))) && CLAUSE_END.matcher(s).region(i, s.length()).lookingAt()) {
                return i;
            }
        }
        return s.length();
    }

    /** Position of the keyword at depth 0 of s[from, to), or -1. */
    private static int topLevel(String s, int from, int to, String keyword) {
        int depth = 0;
        for (int i = from; i < to; i++) {
            char c = s.charAt(i);
            depth += c == '(' ? 1 : c == ')' ? -1 : 0;
            if (depth == 0 && s.regionMatches(true, i, keyword, 0, keyword.length())
                && (i == 0 || !isWord(s.charAt(i - 1)))
                && (i + keyword.length() == s.length() || !isWord(s.charAt(i + keyword.length())))) {
                return i;
            }
        }
        return -1;
    }

    /** The arguments of a list, split at its top-level commas. */
    private static List<String> args(String list) {
        List<String> args = new ArrayList<String>();
        int depth = 0;
        int start = 0;
        for (int i = 0; i < list.length(); i++) {
            char c = list.charAt(i);
            depth += c == '(' ? 1 : c == ')' ? -1 : 0;
            if (c == ',' && depth == 0) {
                args.add(list.substring(start, i));
                start = i + 1;
            }
        }
        args.add(list.substring(start));
        return args;
    }

    /** Position of the ')' or '}' closing the bracket around position from, or -1. */
    private static int close(String s, int from) {
        int depth = 0;
        for (int i = from; i < s.length(); i++) {
            char c = s.charAt(i);
            depth += c == '(' || c == '{' ? 1 : c == ')' || c == '}' ? -1 : 0;
            if (depth < 0) {
                return i;
            }
        }
        return -1;
    }

    /** Position of the '(' or '{' opening the bracket around position from, or -1. */
    private static int open(String s, int from) {
        int depth = 0;
        for (int i = from; i >= 0; i--) {
            char c = s.charAt(i);
            depth += c == ')' || c == '}' ? 1 : c == '(' || c == '{' ? -1 : 0;
            if (depth < 0) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isWord(char c) {
        return Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#' || c == '@';
    }
}
