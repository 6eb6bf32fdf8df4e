package flc.ast.bean;

import androidx.annotation.Keep;

public class MyAlbumBean {
    public String title;

    @Keep
    private String path;

    public MyAlbumBean(String path, String title) {
        this.path = path;
        this.title = title;
    }

    public String getPath() {
        return path;
    }
}
