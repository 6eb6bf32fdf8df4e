/*
 * Holds one album entry as a path, read through getPath(), and a public uri string, both given at
 * construction.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyAlbumBean {
    public String uri;

    @Keep
    private String path;

    public MyAlbumBean(String path, String uri) {
        this.path = path;
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }
}
