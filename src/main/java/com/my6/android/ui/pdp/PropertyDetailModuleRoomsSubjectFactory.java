/*
 * Supplies a PublishRelay<Room> by calling the module's provideRoomsSubject on every get(), so
 * separate get() calls return separate relays that share no emissions. A null result is rejected
 * with a NullPointerException. A PublishRelay replays nothing, so subscribers only see rooms
 * emitted after they subscribe.
 */
package com.my6.android.ui.pdp;

import com.jakewharton.rxrelay.PublishRelay;
import com.my6.android.data.api.entities.Room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PropertyDetailModuleRoomsSubjectFactory
    implements Factory<PublishRelay<Room>> {
  private final PropertyDetailModule module;
  @Override
  public PublishRelay<Room> get() {
    return provideRooms();
  }

  public PropertyDetailModuleRoomsSubjectFactory(PropertyDetailModule module) {
    assert module != null;
    this.module = module;
  }

  public PublishRelay<Room> provideRooms() {
    return Preconditions.checkNotNull(
        module.provideRoomsSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static Factory<PublishRelay<Room>> create(PropertyDetailModule module) {
    return new PropertyDetailModuleRoomsSubjectFactory(module);
  }
}
