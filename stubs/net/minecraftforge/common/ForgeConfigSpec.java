// Stand-in for the host's class: Forge 47.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

/**
 * A mod's settings, made by a Builder. Reading and writing the config file is not done here:
 * each value holds its default until set is called.
 */
public class ForgeConfigSpec
{
    private ForgeConfigSpec()
    {
    }

    /**
     * Defines values under the sections that are open, each with the comment given before it.
     */
    public static class Builder
    {
        private final List<String> path = new ArrayList<>();
        private String comment;

        /**
         * Forge's push splits a dotted name into several sections, but this stub adds the whole
         * name as one section.
         */
        public Builder push(String name)
        {
            this.path.add(name);
            return this;
        }

        public Builder pop()
        {
            // Popping with no section open throws IndexOutOfBoundsException in this stub, whereas
            // Forge throws IllegalArgumentException.
            this.path.remove(this.path.size() - 1);
            return this;
        }

        public Builder comment(String comment)
        {
            this.comment = comment;
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue)
        {
            return new BooleanValue(this.next(name), this.takeComment(), defaultValue);
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max)
        {
            return new IntValue(this.next(name), this.takeComment(), defaultValue, min, max);
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max)
        {
            return new DoubleValue(this.next(name), this.takeComment(), defaultValue, min, max);
        }

        public ForgeConfigSpec build()
        {
            // The spec built here holds none of the defined values, unlike Forge's, which keeps
            // them for loading and saving.
            return new ForgeConfigSpec();
        }

        private String next(String name)
        {
            List<String> full = new ArrayList<>(this.path);
            full.add(name);
            return String.join(".", full);
        }

        private String takeComment()
        {
            String taken = this.comment;
            this.comment = null;
            return taken;
        }
    }

    /**
     * A setting at its dotted path; a ranged one refuses a value outside its bounds.
     */
    public static class ConfigValue<T extends Comparable<T>>
    {
        private final String path;
        private final String comment;
        private final T min;
        private final T max;
        private T value;

        ConfigValue(String path, String comment, T defaultValue, T min, T max)
        {
            this.path = path;
            this.comment = comment;
            this.min = min;
            this.max = max;
            this.value = defaultValue;
        }

        public T get()
        {
            return this.value;
        }

        public void set(T value)
        {
            if (this.min != null && (value.compareTo(this.min) < 0 || value.compareTo(this.max) > 0))
            {
                throw new IllegalArgumentException(this.path + " must lie in " + this.min + ".." + this.max);
            }
            this.value = value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean>
    {
        BooleanValue(String path, String comment, boolean defaultValue)
        {
            super(path, comment, defaultValue, null, null);
        }
    }

    public static class IntValue extends ConfigValue<Integer>
    {
        IntValue(String path, String comment, int defaultValue, int min, int max)
        {
            super(path, comment, defaultValue, min, max);
        }
    }

    public static class DoubleValue extends ConfigValue<Double>
    {
        DoubleValue(String path, String comment, double defaultValue, double min, double max)
        {
            super(path, comment, defaultValue, min, max);
        }
    }
}
