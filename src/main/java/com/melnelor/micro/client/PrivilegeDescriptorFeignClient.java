/*
 * Declares a Feign client that implements PrivilegeDescriptorRemoteService by calling the settings
 * service's /privilegeDescriptor path, defined only when the local PrivilegeDescriptorController
 * class is absent.
 */
package com.melnelor.micro.client;

import com.melnelor.api.setting.remote.PrivilegeDescriptorRemoteService;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "${dist.micro.settings.name:dist-micro-settings}", path = "${dist.micro.settings.context-path:/dist-micro-settings}/privilegeDescriptor", contextId = "PrivilegeDescriptorFeignClient")
@ConditionalOnMissingClass(value = "com.melnelor.settings.controller.PrivilegeDescriptorController")
public interface PrivilegeDescriptorFeignClient extends PrivilegeDescriptorRemoteService {
}
