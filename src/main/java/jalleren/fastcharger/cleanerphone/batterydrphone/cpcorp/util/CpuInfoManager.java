/*
 * Static helpers that parse CPU files under /proc and /sys. getCpuTemp reads the temp file of each
 * thermal zone, and getCpuName scans /proc/cpuinfo line by line for key: value pairs. The two
 * frequency getters share readFreq, which reads cpu0's cpufreq files. readFirstLine is the common
 * reader: it returns the trimmed first line, or an empty string for an empty file, which then
 * fails to parse and falls back to 0.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Reads CPU facts from the kernel's files. Anything that cannot be read gives 0 (or "Unknown" for
 * the name).
 */
public class CpuInfoManager {

    private static final String THERMAL_DIR = "/sys/class/thermal";
    private static final String CPU_INFO = "/proc/cpuinfo";
    private static final String CPU_FREQ_DIR = "/sys/devices/system/cpu/cpu0/cpufreq/";

    /**
     * The highest reading among the temp files of the thermal_zone directories, in whole °C. Values
     * of 1000 and above are millidegrees (45000 gives 45), smaller ones are degrees already.
     */
    public static int getCpuTemp() {
        // listFiles returns null when the folder is missing or cannot be listed; that case is
        // handled below.
        File[] zones = new File(THERMAL_DIR).listFiles((dir, name) -> name.startsWith("thermal_zone"));
        // Starting at 0 means negative readings never win, and a device with no readable zone
        // reports 0.
        int max = 0;
        if (zones == null) {
            return max;
        }
        for (File zone : zones) {
            try {
                // A zone whose file is missing or not a number is skipped, and the remaining zones
                // still count.
                long value = Long.parseLong(readFirstLine(new File(zone, "temp")));
                // The test uses the absolute value, so -5000 also counts as millidegrees and gives
                // -5.
                int celsius = (int) (Math.abs(value) >= 1000 ? value / 1000 : value);
                max = Math.max(max, celsius);
            } catch (IOException | NumberFormatException ignored) {
            }
        }
        return max;
    }

    /**
     * The "Hardware" line of /proc/cpuinfo (ARM), else "model name" (x86), else "Processor".
     */
    public static String getCpuName() {
        String hardware = null;
        String modelName = null;
        String processor = null;
        try (BufferedReader reader = new BufferedReader(new FileReader(CPU_INFO))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines without a colon, such as blank separators between processor blocks, are
                // skipped.
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String key = line.substring(0, colon).trim();
                String value = line.substring(colon + 1).trim();
                // An empty value is skipped so that a later non-empty line with the same key can
                // still fill the slot.
                if (value.isEmpty()) {
                    continue;
                }
                // Only the first occurrence of each key is kept; later processor blocks do not
                // overwrite it.
                if (hardware == null && key.equals("Hardware")) {
                    hardware = value;
                } else if (modelName == null && key.equals("model name")) {
                    modelName = value;
                } else if (processor == null && key.equals("Processor")) {
                    processor = value;
                }
            }
        } catch (IOException ignored) {
        }
        if (hardware != null) {
            return hardware;
        }
        if (modelName != null) {
            return modelName;
        }
        return processor != null ? processor : "Unknown";
    }

    /**
     * In kHz, e.g. 300000.
     */
    public static int getCpuMinFreq() {
        return readFreq("cpuinfo_min_freq");
    }

    /**
     * In kHz, e.g. 1800000.
     */
    public static int getCpuMaxFreq() {
        return readFreq("cpuinfo_max_freq");
    }

    private static int readFreq(String name) {
        try {
            // Only cpu0's files are read.
            return Integer.parseInt(readFirstLine(new File(CPU_FREQ_DIR + name)));
        } catch (IOException | NumberFormatException e) {
            return 0;
        }
    }

    private static String readFirstLine(File file) throws IOException {
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line = reader.readLine();
            return line == null ? "" : line.trim();
        }
    }
}
