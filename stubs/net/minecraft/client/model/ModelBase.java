// Stand-in for Minecraft 1.7.10's net.minecraft.client.model.ModelBase (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public abstract class ModelBase {
    /** isChild */
    public boolean field_78091_s = true;
    /** boxList: every ModelRenderer created for this model. */
    public List<ModelRenderer> field_78092_r = new ArrayList<ModelRenderer>();

    public ModelBase() {
    }

    /** render: nothing is drawn. */
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                             float netHeadYaw, float headPitch, float scale) {
    }
}
