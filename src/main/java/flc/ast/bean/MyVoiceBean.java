package flc.ast.bean;

/** A sound on the sound board; selected marks the row while its sound plays. */
public class MyVoiceBean {
    private String name;
    public String path;
    public int imageRes;
    public boolean selected;

    public MyVoiceBean(String name, String path, int imageRes, boolean selected) {
        this.name = name;
        this.path = path;
        this.imageRes = imageRes;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }
}
