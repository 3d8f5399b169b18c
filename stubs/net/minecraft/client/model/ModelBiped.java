// Stand-in for Minecraft 1.7.10's net.minecraft.client.model.ModelBiped (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBiped extends ModelBase {
    /** bipedHead */
    public ModelRenderer field_78116_c;
    /** bipedBody */
    public ModelRenderer field_78115_e;
    /** bipedRightArm */
    public ModelRenderer field_78112_f;
    /** bipedLeftArm */
    public ModelRenderer field_78113_g;
    /** bipedRightLeg */
    public ModelRenderer field_78123_h;
    /** bipedLeftLeg */
    public ModelRenderer field_78124_i;

    /** The parts get the biped's usual pivot points; the size inflation only matters for drawing. */
    public ModelBiped(float modelSize) {
        field_78116_c = part(0.0F, 0.0F, 0.0F);
        field_78115_e = part(0.0F, 0.0F, 0.0F);
        field_78112_f = part(-5.0F, 2.0F, 0.0F);
        field_78113_g = part(5.0F, 2.0F, 0.0F);
        field_78123_h = part(-1.9F, 12.0F, 0.0F);
        field_78124_i = part(1.9F, 12.0F, 0.0F);
    }

    private ModelRenderer part(float x, float y, float z) {
        ModelRenderer r = new ModelRenderer(this);
        r.field_78800_c = x;
        r.field_78797_d = y;
        r.field_78798_e = z;
        return r;
    }

    /** render: nothing is drawn. */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                             float netHeadYaw, float headPitch, float scale) {
    }
}
