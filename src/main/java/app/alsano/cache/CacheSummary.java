package app.alsano.cache;

import app.cache.dao.CacheRepository;

import java.util.List;

public final class CacheSummary {

    public final CacheRepository repository;

    public CacheSummary(CacheRepository repository) {
        this.repository = repository;
    }

    /**
     * Joins the given lines into one text, each line prefixed with a wavy dash.
     */
    public static String joinLines(CacheSummary summary, List<String> lines) {
        // An empty list gives an empty string. Every line, the last one included, ends in a
        // newline, so ["a", "b"] gives "〰 a\n〰 b\n".
        String sum = "";
        for (String line : lines) {
            sum += "〰 " + line + "\n";
        }

        return sum;
    }

    public String joinLines(List<String> lines) {
        return joinLines(this, lines);
    }
}
