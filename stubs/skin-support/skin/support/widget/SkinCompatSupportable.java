// Stand-in for skin-support's SkinCompatSupportable (skin.support.widget).
package skin.support.widget;

public interface SkinCompatSupportable {
    void applySkin();
}
