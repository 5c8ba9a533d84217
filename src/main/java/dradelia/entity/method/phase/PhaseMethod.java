/*
 * Base for phase steps that share one static key-value store across all instances and subclasses,
 * so data exported by one phase can be imported by another.
 */
package dradelia.entity.method.phase;

import java.util.HashMap;

public abstract class PhaseMethod {
    private static final HashMap<String, Object> data = new HashMap<>();

    public abstract String getName();

    public abstract void execute();

    public Object importData(String key) {
        return data.get(key);
    }

    public void exportData(String key, Object value, boolean replace) {
        // Without replace, a key that is already present keeps its first value.
        if (replace || !data.containsKey(key)) {
            data.put(key, value);
        }
    }
}
