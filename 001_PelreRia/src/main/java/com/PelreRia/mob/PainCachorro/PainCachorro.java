/*
 * Loads the PainCachorro OBJ model through AssetManager and sets pivots for the head, body, limbs
 * and tail (cauda). animatePart sways the tail on the third argument alone, swings the limbs on
 * the first argument scaled by distance, and applies the angles in degrees.
 */
package com.PelreRia.mob.PainCachorro;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class PainCachorro extends ModelCustomObj {

    public PainCachorro(float shadowSize) {
        model = (WavefrontObject) AssetManager.getObjModel("PainCachorro", "crow:outros/models/mob/PainCachorro.obj");
        parts = model.groupObjects;

        setPartCenter("head", 0 , 1.89184f, + 1.09474f);
        setPartCenter("body", 0 , 2f , 0);
        setPartCenter("armleft", + 0.361473f ,  1.49461f,  + 0.666223f );
        setPartCenter("armright", - 0.361473f,  1.49461f, + 0.666223f );
        setPartCenter("legleft", + 0.257518f , 1.47325f , - 0.863546f);
        setPartCenter("legright", - 0.257518f, 1.47325f , - 0.863546f);
        setPartCenter("cauda", 0 ,  1.82415f, -1.2579f  );
    }


    public void animatePart(String partName, Entity entity, float loop, float distance, float time, float neckYaw, float neckPitch, float rate) {
        super.animatePart(partName, entity, loop, distance, time, neckYaw, neckPitch, rate);

        float pi = (float)Math.PI;

        float posX = 0F, posY = 0F, posZ = 0F;

        float angleX = 0F;
        float angleY = 0F;
        float angleZ = 0F;

        float rotation = 0F; //graus

        float rotX = 0F, rotY = 0F, rotZ = 0F; //graus


        float animationScaleZ = 0.09F;
        float animationScaleY = 0.07f;
        float animationScaleX = 0.05f;

        float animationDistanceZ = 0.25F;
        float animationDistanceY = 0.2f;
        float animationDistanceX = 0.15f;

        // Part names match case-sensitively here. Tail Z is sin(time*0.02)*0.1+0.1, between 0 and
        // 0.2 radians, so the tail leans up to about 11.5 degrees; X wobbles within about plus or
        // minus 5.7 degrees.
        if(partName.equals("cauda") ){

            rotZ -= Math.toDegrees(MathHelper.func_76126_a(time * 0.02f) * 0.1F + 0.1F);
            rotY += Math.toDegrees(MathHelper.func_76126_a(time * 0.01f) * 0.1F + 0.1F);
            rotX -= Math.toDegrees(MathHelper.func_76134_b(time * 0.01f)  * 0.1F);

        }



        float walkSwing = 0.6f;
        // Both arms share one phase, offset by pi from both legs: at loop 0 and distance 1, the
        // legs get 0.6 radians (about 34.4 degrees) and the arms about -34.4.
        if(partName.equals("armright") || partName.equals("armleft"))
            rotX += Math.toDegrees(MathHelper.func_76134_b(loop * 0.6662F  + pi) * walkSwing  * distance);

        if(partName.equals("legleft") || partName.equals("legright"))
            rotX += Math.toDegrees(MathHelper.func_76134_b(loop * 0.6662F) * walkSwing  * distance);


        rotate(0, 0, 0, rotation);

        // Tail, arms and legs are the only parts given angles; head and body keep zero rotation.
        rotate(rotX, rotY, rotZ);

        translate(posX, posY , posZ);

    }
}
