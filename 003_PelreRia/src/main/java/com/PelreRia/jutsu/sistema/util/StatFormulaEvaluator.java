/*
 * Replaces each of the six variable names with the matching stat as decimal text, then evaluates
 * the resulting expression with a recursive-descent parser over a char array. parseAdd handles +
 * and -, parseMul handles * and /, parseUnary a leading sign, and parseAtom numbers and bracketed
 * subexpressions. All of them share a one-element position array that each one advances.
 */
package com.PelreRia.jutsu.sistema.util;

/**
 * Safe arithmetic evaluator for jutsu stat scaling formulas (e.g. {@code "50+STR*3"}, {@code "(WIL+MND)/2"}).
 * Supports + - * / parentheses and unary minus; variables STR,DEX,CON,WIL,MND,SPI are replaced by the
 * caller's stats. Malformed input returns 0 (no crash). Single-threaded per call (uses locals only).
 */
public class StatFormulaEvaluator {

    private static final String[] VAR_NAMES = {"STR", "DEX", "CON", "WIL", "MND", "SPI"};

    public static float evaluate(String formula, int[] stats) {
        if (formula == null || formula.isEmpty()) return 0f;
        try {
            String expr = formula.trim().toUpperCase();
            for (int i = 0; i < VAR_NAMES.length; i++) {
                // A null or short stats array turns the remaining variables into 0, so stats {4,2}
                // with "DEX*3" becomes "2*3" = 6.
                int v = (stats != null && i < stats.length) ? stats[i] : 0;
                expr = expr.replace(VAR_NAMES[i], Integer.toString(v));
            }
            // The array holds the read cursor, so nested parse calls can move it forward for their
            // caller.
            int[] pos = {0};
            return (float) parseAdd(expr.toCharArray(), pos);
        } catch (Exception e) {
            return 0f; // any parse/eval error -> 0, never crash
        }
    }

    private static double parseAdd(char[] s, int[] p) {
        double v = parseMul(s, p);
        while (true) {
            skip(s, p);
            if (p[0] >= s.length) break;
            if (s[p[0]] == '+') { p[0]++; v += parseMul(s, p); }
            else if (s[p[0]] == '-') { p[0]++; v -= parseMul(s, p); }
            else break;
        }
        return v;
    }

    private static double parseMul(char[] s, int[] p) {
        double v = parseUnary(s, p);
        while (true) {
            skip(s, p);
            if (p[0] >= s.length) break;
            // Operators fold left to right: "8/2/2" gives 2. A zero divisor yields 0 instead of
            // infinity.
            if (s[p[0]] == '*') { p[0]++; v *= parseUnary(s, p); }
            else if (s[p[0]] == '/') { p[0]++; double r = parseUnary(s, p); v = (r == 0) ? 0 : v / r; }
            else break;
        }
        return v;
    }

    private static double parseUnary(char[] s, int[] p) {
        skip(s, p);
        if (p[0] < s.length && s[p[0]] == '-') { p[0]++; return -parseAtom(s, p); }
        if (p[0] < s.length && s[p[0]] == '+') { p[0]++; }
        return parseAtom(s, p);
    }

    private static double parseAtom(char[] s, int[] p) {
        skip(s, p);
        if (p[0] >= s.length) return 0;
        if (s[p[0]] == '(') {
            p[0]++;
            double v = parseAdd(s, p);
            skip(s, p);
            // A missing closing parenthesis is accepted, so "(1+2" gives 3.
            if (p[0] < s.length && s[p[0]] == ')') p[0]++;
            return v;
        }
        int start = p[0];
        while (p[0] < s.length && (Character.isDigit(s[p[0]]) || s[p[0]] == '.')) p[0]++;
        if (p[0] == start) return 0; // empty / unparseable token -> 0
        // A token such as "1.2.3" makes parseDouble throw, and evaluate catches that and returns
        // 0.
        return Double.parseDouble(new String(s, start, p[0] - start));
    }

    private static void skip(char[] s, int[] p) {
        while (p[0] < s.length && s[p[0]] == ' ') p[0]++;
    }
}
