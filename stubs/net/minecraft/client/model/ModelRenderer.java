// Stand-in for Minecraft 1.7.10's net.minecraft.client.model.ModelRenderer (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.client.model;

public class ModelRenderer {
    /** rotationPointX */
    public float field_78800_c;
    /** rotationPointY */
    public float field_78797_d;
    /** rotationPointZ */
    public float field_78798_e;
    /** rotateAngleX */
    public float field_78795_f;
    /** rotateAngleY */
    public float field_78796_g;
    /** rotateAngleZ */
    public float field_78808_h;

    /** Registers this part in the model's boxList. */
    public ModelRenderer(ModelBase model) {
        // A null model is skipped here. The game would throw.
        if (model != null) {
            model.field_78092_r.add(this);
        }
    }

    /** render: nothing is drawn. */
    public void func_78785_a(float scale) {
    }

    /** postRender: nothing is drawn. */
    public void func_78794_c(float scale) {
    }
}
