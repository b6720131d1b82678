package f.d.b.m;

/** Part of the Firebase stand-in: the result of a token request under its shrunk name. */
public class o {
    public final String token;

    public o(String token) {
        this.token = token;
    }
}
