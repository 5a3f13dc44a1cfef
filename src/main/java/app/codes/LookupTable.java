/*
 * Keeps a static map from integer codes to small integer values, filled once at class load,
 * alongside a per-instance list of Entry objects returned through the EntryContainer interface.
 * Map lookups reject non-Integer arguments with false instead of delegating, and the list starts
 * empty and is returned itself, so callers adding to it change the instance.
 */
package app.codes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import xd.Entry;
import xd.EntryContainer;

public final class LookupTable implements EntryContainer {
    /**
     * Eleven keys map to values 0 to 6; for example get(7) gives 6 and get(1) gives 0.
     */
    public static final HashMap<Integer, Integer> codeMap = new HashMap<Integer, Integer>() {
        {
            // Boxed locals serve as both keys and values, so 4 is the key for 1 and the value for
            // 175.
            Integer integer = 11;
            Integer integer1 = 2;
            this.put(integer, integer1);
            this.put(12, integer1);
            this.put(27, integer1);
            this.put(28, integer1);
            Integer integer2 = 1;
            this.put(integer2, 0);
            Integer integer3 = 4;
            this.put(integer3, integer2);
            Integer integer4 = 6;
            this.put(integer4, integer2);
            this.put(14, integer2);
            this.put(131, 3);
            this.put(7, integer4);
            this.put(175, integer3);
        }

        // A null or non-Integer key gives false without touching the map.
        public boolean containsKey(Object key) {
            if (!(key instanceof Integer)) {
                return false;
            } else {
                return super.containsKey((Integer)key);
            }
        }

        public boolean containsValue(Object value) {
            if (!(value instanceof Integer)) {
                return false;
            } else {
                return super.containsValue((Integer)value);
            }
        }

        public Set<Map.Entry<Integer, Integer>> entrySet() {
            return super.entrySet();
        }

        public Set<Integer> keySet() {
            return super.keySet();
        }

        // Removes only when both arguments are Integers and the key currently maps to that value.
        public boolean remove(Object key, Object value) {
            if (!(key instanceof Integer)) {
                return false;
            } else {
                return !(value instanceof Integer) ? false : super.remove((Integer)key, (Integer)value);
            }
        }

        public int size() {
            return super.size();
        }

        public Collection<Integer> values() {
            return super.values();
        }
    };

    public static final String simpleName = LookupTable.class.getSimpleName();
    public final ArrayList<Entry> entries = new ArrayList<>();

    @Override
    public ArrayList getEntries() {
        return entries;
    }
}
