/*
 * Immutable pairing of a SQL selection with its positional arguments, plus helpers to decorate and
 * join clauses. combine merges a list of clauses into one. Its arguments follow list order, so
 * they line up with the ? placeholders in the joined text.
 */
package app.model;

import android.text.TextUtils;

import java.util.Collection;
import java.util.List;

public final class WhereClause {
    /**
     * EMPTY has no selection and no arguments and means no restriction. FALSE, 1=0, matches no
     * rows.
     */
    public static WhereClause EMPTY = new WhereClause(null, null);
    public static WhereClause FALSE = new WhereClause("1=0", null);
    /**
     * The SQL selection, which may contain `?` placeholders.
     */
    public final String selection;

    /**
     * arguments to construct the {@link #selection}
     */
    public final String[] selectionArgs;

    /**
     * Creates a clause from any {@link #selection} and {@link #selectionArgs}
     *
     * @param selection     the SQL statement
     * @param selectionArgs values for the selection holders
     */
    public WhereClause(String selection, String[] selectionArgs) {
        this.selection = selection;
        this.selectionArgs = selectionArgs;
    }

    public final boolean isEmpty() {
        // Empty only when the selection is blank and there are no arguments. A clause that has
        // arguments but no text still counts as non-empty.
        return TextUtils.isEmpty(this.selection) && (this.selectionArgs == null || this.selectionArgs.length == 0);
    }

    public final WhereClause prefixedWith(String prefix) {
        return new WhereClause(prefix + this.selection, this.selectionArgs);
    }

    public final WhereClause suffixedWith(String suffix) {
        return new WhereClause(this.selection + suffix, this.selectionArgs);
    }

    public static WhereClause combine(List<WhereClause> whereClauses, String operator) {
        List nonEmptySelections = CollectionUtils.filterToList((Collection) whereClauses, (Func1) ClauseNotEmptyFunction.instance);
        // With zero non-empty clauses the result is EMPTY, and a single non-empty clause is
        // returned as the same object.
        if (nonEmptySelections.size() == 0) {
            return EMPTY;
        }
        if (nonEmptySelections.size() == 1) {
            return (WhereClause) nonEmptySelections.get(0);
        }
        int argsSum = 0;
        // Arguments are counted across every clause in the list, in order, so the merged array
        // lines up with the placeholders of the joined selections.
        for (WhereClause w : whereClauses) {
            if (w.selectionArgs != null) {
                argsSum += w.selectionArgs.length;
            }
        }
        String[] selectionArgs = new String[argsSum];
        int selectionArgsIndex = 0;
        for (WhereClause w : whereClauses) {
            if (w.selectionArgs != null) {
                for (String arg : w.selectionArgs) {
                    selectionArgs[selectionArgsIndex++] = arg;
                }
            }
        }
        // Selections are joined verbatim with no parentheses, so the operator must carry its own
        // spaces. Example: a = ? with args [1] and b != ? with args [2], joined by AND with
        // surrounding spaces, give a = ? AND b != ? with args [1, 2].
        return new WhereClause(CollectionUtils.joinToString(CollectionUtils.map(nonEmptySelections, SelectionExtractor.instance), operator), selectionArgs);
    }

    static Boolean access$9000(WhereClause clause) {
        return !clause.isEmpty();
    }
}
