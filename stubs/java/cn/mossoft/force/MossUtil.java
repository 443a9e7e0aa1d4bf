// Stand-in for a code protector's runtime, which registers the native bodies of a class's
// methods. The protected bodies are not part of this project, so this registers nothing.
package cn.mossoft.force;

public class MossUtil {

    public static void classes3Init0(int classIndex) {
    }
}
