/*
 * Exposes credential operations over HTTP under the credential path, matching the path suffix used
 * by the Feign client. Each handler forwards its argument to the injected CredentialRemoteService
 * and returns the remote result unchanged, with no local state or caching. Only removal reshapes
 * the reply: it discards whatever the remote call returns and sends a Result instead. The
 * controller is registered only when CredentialController is absent from the classpath, so the
 * proxy is present only where that controller class is not.
 */
package com.melnelor.micro.client;

import com.melnelor.api.setting.dto.CredentialDTO;
import com.melnelor.api.setting.remote.CredentialRemoteService;
import com.melnelor.common.db.criteria.QueryFilter;
import com.melnelor.common.db.criteria.QueryResult;
import com.melnelor.common.util.data.KeyValuePair;
import com.melnelor.common.util.data.Result;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Tag(name = "组件-认证管理(远程服务)")
@RestController
@RequestMapping("credential")
@ConditionalOnMissingClass("com.melnelor.settings.controller.CredentialController")
public class CredentialProxyController {

    /**
     * Injected by type. The Feign client in this package extends this interface and is a candidate
     * for this field.
     */
    @Autowired
    private CredentialRemoteService credentialRemoteService;

    @PostMapping("saveCredential")
    @Operation(summary = "保存认证")
    public CredentialDTO saveCredential(@Parameter(description = "认证实体", required = true) @RequestBody CredentialDTO credentialDTO) {
        return credentialRemoteService.saveCredential(credentialDTO);
    }

    /**
     * The id parameter is required, so Spring rejects a request without it before any remote call
     * is made. A blank id is still forwarded as given.
     */
    @GetMapping("getCredentialDTOById")
    @Operation(summary = "通过id获取认证")
    public CredentialDTO getCredentialDTOById(@Parameter(name = "id", description = "认证id", required = true) @RequestParam(value = "id", required = true) String id) {
        return credentialRemoteService.getCredentialDTOById(id);
    }

    @GetMapping("getCredentialDTOByName")
    @Operation(summary = "通过名称获取认证")
    public CredentialDTO getCredentialDTOByName(@Parameter(name = "name", description = "认证名称", required = true) @RequestParam(value = "name", required = true) String name) {
        return credentialRemoteService.getCredentialDTOByName(name);
    }

    /**
     * The filter travels in the POST body, and the paged QueryResult from the remote side is
     * returned as is.
     */
    @PostMapping("searchCredential")
    @Operation(summary = "查询认证")
    public QueryResult<CredentialDTO> searchCredential(@Parameter(description = "筛选条件") @RequestBody QueryFilter filter) {
        return credentialRemoteService.searchCredential(filter);
    }

    @GetMapping("listAllCredentialDTO")
    @Operation(summary = "获取所有认证")
    public List<CredentialDTO> listAllCredentialDTO() {
        return credentialRemoteService.listAllCredentialDTO();
    }

    @PostMapping("removeCredentialByIds")
    @Operation(summary = "删除认证")
    public Result removeCredentialByIds(@Parameter(name = "ids", description = "认证id数组", required = true) @RequestParam(value = "ids", required = true) String[] ids) {
        // The remote call's return value is dropped, and success is reported only if the call
        // returns normally; an exception from it propagates instead of producing a Result. Spring
        // binds the ids from repeated or comma-separated parameters.
        credentialRemoteService.removeCredentialByIds(ids);
        return Result.success();
    }

    @GetMapping("getCredentialTypes")
    @Operation(summary = "获取认证类型")
    public List<KeyValuePair<String, String>> getCredentialTypes() {
        return credentialRemoteService.getCredentialTypes();
    }
}
