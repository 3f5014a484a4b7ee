/*
 * Stand-in for Google Play services' Google+ Person: the Google+ service can't run here, so a
 * person is the id, display name, birthday ("yyyy-MM-dd") and image url the stand-in was given.
 */
package com.google.android.gms.plus.model.people;

public class Person {

    private final String id;
    private final String displayName;
    private final String birthday;
    private final String imageUrl;

    public Person(String id, String displayName, String birthday, String imageUrl) {
        this.id = id;
        this.displayName = displayName;
        this.birthday = birthday;
        this.imageUrl = imageUrl;
    }

    public static class Image {

        private final String url;

        Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public boolean hasUrl() {
            return url != null;
        }
    }

    /** "yyyy-MM-dd". */
    public String getBirthday() {
        return birthday;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getId() {
        return id;
    }

    public Image getImage() {
        return new Image(imageUrl);
    }
}
