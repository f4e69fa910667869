-- Settings of the DMS database connection (DmsDbAccess reads them from TTPAIR_CONSTANT and
-- connects to jdbc/DMSSTIFC with them; the Derby stand-in accepts any password).

INSERT INTO TTPAIR_CONSTANT(CONSTANT_ID, CONSTANT_DS, CONSTANT_TX) VALUES
('STIFC_USERID', 'DMS database (DMSSTIFC) user', 'dmsintp'),
('STIFC_PASSWORD', 'DMS database (DMSSTIFC) password', 'dmsintp1');
