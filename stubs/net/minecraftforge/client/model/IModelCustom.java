// Stand-in for Forge 1.7.10's net.minecraftforge.client.model.IModelCustom (plain replacement written for this project's build; not Forge's code).
package net.minecraftforge.client.model;

public interface IModelCustom {
    void renderAll();

    void renderOnly(String... groupNames);

    void renderPart(String partName);

    void renderAllExcept(String... excludedGroupNames);
}
